/*
 * Bluester round built on the round above with goal 500. A stage-2 guppy opens box 1 instead of
 * box 6, so the goal box 6 appears only once box 1 is touched.
 */
package com.as.insan.adve;

import com.as.insan.fish.Fish;
import com.as.insan.fish.Guppy;
import com.as.insan.mons.Bluester;
import com.as.insan.stage.PropBox;

public class RoundAdve1 extends RoundAdve0{
	//spawn bluesters
	@Override
	protected int getGoal() {
		return 500;
	}
	
	@Override
	public void onFishChanged(Fish fish, int type) {
		if(type == 3 && fish instanceof Guppy && ((Guppy)fish).getStage() == 2)
			activateProps(1);
		else
			super.onFishChanged(fish, type);
	}
	
	@Override
	public void onPropTouched(PropBox sb) {
		if(sb == propBoxes[1])
			activateProps(2, 6);
		else
			super.onPropTouched(sb);
	}
	
	@Override
	public void unlockProps() {
		super.unlockProps();
		// Runs after the parent has activated box 0, so boxes 0, 1 and 2 end up active.
		activateProps(1, 2);
	}
	
	@Override
	public void spawnMonsters() {
		spawnActor(new Bluester(17));
	}
}
