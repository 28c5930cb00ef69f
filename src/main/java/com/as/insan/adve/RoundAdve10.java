/*
 * Yellowster round with goal 1000 and spawnInterval 2440. A stage-2 guppy opens boxes 1 to 3, and
 * box 3 adds a Tong and opens the goal box 6; touches on boxes 0 to 2 fall through to the parent
 * chain.
 */
package com.as.insan.adve;

import com.as.insan.engine.Deliver;
import com.as.insan.fish.Fish;
import com.as.insan.fish.Guppy;
import com.as.insan.fish.Tong;
import com.as.insan.mons.Yellowster;
import com.as.insan.stage.PropBox;

public class RoundAdve10 extends RoundAdve0{
	//spawn yellowsters
	@Override
	protected int getGoal() {
		return 1000;
	}
	
	@Override
	public void init(Deliver d) {
		super.init(d);
		// Assigned after super.init, which has already placed the two starting guppies.
		spawnInterval = 2440;
	}
	
	@Override
	public void onFishChanged(Fish fish, int type) {
		if(type == 3 && fish instanceof Guppy && ((Guppy)fish).getStage() == 2)
			activateProps(1, 2, 3);
		else
			super.onFishChanged(fish, type);
	}
	
	@Override
	public void onPropTouched(PropBox sb) {
		if(sb == propBoxes[3]){
			spawnActor(new Tong());
			activateProps(6);
		}else
			super.onPropTouched(sb);
	}
	
	@Override
	public void unlockProps() {
		super.unlockProps();
		// With the parent's box 0, boxes 0 to 3 end up active.
		activateProps(1, 2, 3);
	}
	
	@Override
	public void spawnMonsters() {
		spawnActor(new Yellowster(45));
	}
}
