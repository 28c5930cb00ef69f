/*
 * Cram round on top of round 10 with goal 3000 and gun cost 2000, adding one more step before the
 * goal. Box 3 adds a Tong and opens box 4, and box 4 adds a Pearler and opens boxes 5 and 6.
 */
package com.as.insan.adve;

import com.as.insan.fish.Fish;
import com.as.insan.fish.Guppy;
import com.as.insan.fish.Pearler;
import com.as.insan.fish.Tong;
import com.as.insan.mons.Cram;
import com.as.insan.stage.PropBox;

public class RoundAdve11 extends RoundAdve10{
	//spawn cram
	@Override
	protected int getGoal() {
		return 3000;
	}
	
	@Override
	protected int getGunCost() {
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
			spawnActor(new Tong());
			activateProps(4);
		}else if(sb == propBoxes[4]){
			spawnActor(new Pearler());
			activateProps(5, 6);
		}else
			super.onPropTouched(sb);
	}
	
	@Override
	public void unlockProps() {
		super.unlockProps();
		// Together with the parents' calls, boxes 0 to 5 end up active.
		activateProps(4, 5);
	}
	
	@Override
	public void spawnMonsters() {
		spawnActor(new Cram(117));
	}
}
