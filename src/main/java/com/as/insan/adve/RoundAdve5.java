/*
 * Round built on round 0 with goal 750 and one random Bluester or Yellowster per spawnMonsters
 * call. A stage-2 guppy opens boxes 1 to 3 together with the goal box 6. Box 3 flips the FoodMgr
 * food bonus on each touch instead of buying a fish.
 */
package com.as.insan.adve;

import com.as.insan.fish.Fish;
import com.as.insan.fish.Guppy;
import com.as.insan.mons.Bluester;
import com.as.insan.mons.Yellowster;
import com.as.insan.stage.FoodMgr;
import com.as.insan.stage.PropBox;

import org.andengine.util.math.MathUtils;

public class RoundAdve5 extends RoundAdve0{
	//spawn yellowsters & bluesters
	@Override
	protected int getGoal() {
		return 750;
	}
	
	@Override
	public void onFishChanged(Fish fish, int type) {
		if(type == 3 && fish instanceof Guppy && ((Guppy)fish).getStage() == 2)
			activateProps(1, 2, 3, 6);
		else
			super.onFishChanged(fish, type);
	}
	
	@Override
	public void onPropTouched(PropBox sb) {
		if(sb == propBoxes[3])
			FoodMgr.toggleBonus();
		else
			super.onPropTouched(sb);
	}
	
	@Override
	public void unlockProps() {
		super.unlockProps();
		activateProps(1, 2, 3);
	}
	
	@Override
	public void spawnMonsters() {
		if(MathUtils.chance(0.5f))
			spawnActor(new Bluester(28));
		else
			spawnActor(new Yellowster(17));
	}
}
