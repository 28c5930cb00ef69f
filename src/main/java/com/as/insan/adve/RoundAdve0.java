/*
 * Runs a monster-free round with goal 150 and gun cost 1000: two guppies start in the tank and box
 * 0 buys more guppies. Many other rounds extend it and reach its guppy handling through their
 * super calls.
 */
package com.as.insan.adve;

import com.as.insan.engine.Deliver;
import com.as.insan.fish.Fish;
import com.as.insan.fish.Guppy;
import com.as.insan.stage.PropBox;

public class RoundAdve0 extends RoundAdveBase{
	
	@Override
	protected int getGoal() {
		return 150;
	}
	
	@Override
	protected int getGunCost() {
		return 1000;
	}
	
	@Override
	public void onFishChanged(Fish fish, int type) {
		if(type == 3 && fish instanceof Guppy){
			// For events of type 3, a stage-1 guppy opens box 0 and a stage-2 guppy opens the goal
			// box 6; any other case goes to the base.
			if(((Guppy)fish).getStage() == 1)
				activateProps(0);
			else if(((Guppy)fish).getStage() == 2)
				activateProps(6);
			else
				super.onFishChanged(fish, type);
		} else
			super.onFishChanged(fish, type);
	}
	
	@Override
	public void init(Deliver d) {
		super.init(d);
		spawnActor(new Guppy(), 1.0f);
		spawnActor(new Guppy(), 1.0f);
	}
	
	@Override
	public void onPropTouched(PropBox sb) {
		if(sb == propBoxes[0])
			spawnActor(new Guppy());
		else
			super.onPropTouched(sb);
	}
	
	@Override
	public void unlockProps() {
		super.unlockProps();
		activateProps(0);
	}
	
	@Override
	public void spawnMonsters() {
	}
}
