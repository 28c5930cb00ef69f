/*
 * Fourth challenge, built around Breed: one Breed spawns at start, and a Breed reaching stage 1
 * opens box 0, which buys more Breeds. A Guppy reaching stage 2 activates props 1 to 3. Box 3 buys
 * a Carn and opens boxes 4 to 6, and box 4 buys an Ultra. Each wave brings two monsters, each of a
 * random type from 0 to 6.
 */
package com.as.insan.round;

import com.as.insan.engine.Deliver;
import com.as.insan.fish.Breed;
import com.as.insan.fish.Carn;
import com.as.insan.fish.Fish;
import com.as.insan.fish.Guppy;
import com.as.insan.fish.Ultra;
import com.as.insan.mons.MonsterMgr;
import com.as.insan.stage.PropBox;

import org.andengine.util.math.MathUtils;

public class RoundChal3 extends RoundChalBase
{
	@Override
	public void init(Deliver deliver) {
		super.init(deliver);
		
		spawnActor(new Breed(), 1);
	}
	
	@Override
	public void onFishChanged(Fish fish, int type) {
		if (type == 3) {
			if (fish instanceof Breed) {
				if (((Breed) fish).getStage() == 1) {
					activateProps(
							0
					);
					return;
				}
			}
			
			if (fish instanceof Guppy) {
				if (((Guppy) fish).getStage() == 2) {
					activateProps(
							1,
							2,
							3
					);
					return;
				}
			}
		}
		
		super.onFishChanged(fish, type);
	}

	@Override
	public void onPropTouched(PropBox propBox) {
		if (propBox == propBoxes[0]) {
			spawnActor(new Breed());
		} else if (propBox == propBoxes[3]) {
			spawnActor(new Carn());
			
			activateProps(
					4,
					5,
					6
			);
		} else if (propBox == propBoxes[4]) {
			spawnActor(new Ultra());
		} else {
			super.onPropTouched(propBox);
		}
	}

	@Override
	protected int getGoal() {
		// Equals the price cap limit in RoundChalBase.
		return 99999;
	}
	
	@Override
	protected int getGunCost() {
		return 5000;
	}

	@Override
	public void spawnMonsters() {
		showMonsterHint(MonsterMgr.create(
				MathUtils.random(0, 6), 307
		));
		
		showMonsterHint(MonsterMgr.create(
				MathUtils.random(0, 6), 307
		));
	}

	@Override
	public void unlockProps() {
		super.unlockProps();
		
		activateProps(
				0,
				1,
				2,
				3,
				4,
				5
		);
	}
}
