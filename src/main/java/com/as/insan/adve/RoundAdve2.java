/*
 * Yellowster round built on round 0 with goal 2000. A stage-2 guppy opens boxes 1 to 3, and box 3
 * adds a Carn and opens boxes 5 and 6.
 */
package com.as.insan.adve;

import com.as.insan.fish.Carn;
import com.as.insan.fish.Fish;
import com.as.insan.fish.Guppy;
import com.as.insan.mons.Yellowster;
import com.as.insan.stage.PropBox;

public class RoundAdve2 extends RoundAdve0{
	//spawn yellowsters
	@Override
	protected int getGoal() {
		return 2000;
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
			spawnActor(new Carn());
			activateProps(5, 6);
		}else
			super.onPropTouched(sb);
	}
	
	@Override
	public void unlockProps() {
		super.unlockProps();
		// With the parent's box 0, boxes 0, 1, 2, 3 and 5 end up active.
		activateProps(1, 2, 3, 5);
	}
	
	@Override
	public void spawnMonsters() {
		spawnActor(new Yellowster(17));
	}
}
