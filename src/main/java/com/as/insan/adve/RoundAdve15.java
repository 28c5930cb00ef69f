/*
 * Branches straight from the adventure base: one Breed starts in the tank, spawnInterval is 2440,
 * the gun costs 5000 and the goal is 3000. A stage-1 Breed opens box 0, which buys more Breeds. A
 * stage-2 Guppy opens boxes 1 to 3, and box 3 adds a Carn and opens the goal box 6.
 */
package com.as.insan.adve;

import com.as.insan.engine.Deliver;
import com.as.insan.fish.Breed;
import com.as.insan.fish.Carn;
import com.as.insan.fish.Fish;
import com.as.insan.fish.Guppy;
import com.as.insan.mons.Yellowster;
import com.as.insan.stage.PropBox;

public class RoundAdve15 extends RoundAdveBase{

	@Override
	public void init(Deliver d) {
		super.init(d);
		spawnInterval = 2440;
		spawnActor(new Breed(), 1.0f);
	}
	
	@Override
	protected int getGunCost() {
		return 5000;
	}
	
	@Override
	protected int getGoal() {
		return 3000;
	}
	
	@Override
	public void onFishChanged(Fish fish, int type) {
		if(type == 3 ){
			if(fish instanceof Breed && ((Breed)fish).getStage() == 1)
				activateProps(0);
			else if(fish instanceof Guppy && ((Guppy)fish).getStage() == 2)
				activateProps(1, 2, 3);
			else
				super.onFishChanged(fish, type);
		}else
			super.onFishChanged(fish, type);
	}
	
	@Override
	public void onPropTouched(PropBox sb) {
		if(sb == propBoxes[0])
			spawnActor(new Breed());
		else if(sb == propBoxes[3]){
			spawnActor(new Carn());
			activateProps(6);
		}else
			super.onPropTouched(sb);
	}
	
	@Override
	public void unlockProps() {
		super.unlockProps();
		activateProps(0, 1, 2, 3);
	}
	
	@Override
	public void spawnMonsters() {
		spawnActor(new Yellowster(189));
	}
}
