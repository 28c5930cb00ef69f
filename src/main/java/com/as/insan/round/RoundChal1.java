/*
 * Second challenge, shaped like the first except that box 3 toggles FoodMgr's bonus instead of
 * buying a fish. Box 4 buys a Potor, and that purchase opens the gun upgrade and the goal box.
 * Guppies reaching stage 2 activate props 1 to 4, waves bring one monster of type 0 to 2, and the
 * goal is 10000.
 */
package com.as.insan.round;

import com.as.insan.engine.Deliver;
import com.as.insan.fish.Fish;
import com.as.insan.fish.Guppy;
import com.as.insan.fish.Potor;
import com.as.insan.mons.MonsterMgr;
import com.as.insan.stage.FoodMgr;
import com.as.insan.stage.PropBox;

import org.andengine.util.math.MathUtils;

public class RoundChal1 extends RoundChalBase
{
	@Override
	public void init(Deliver deliver) {
		super.init(deliver);
		
		spawnActor(new Guppy(), 1);
		spawnActor(new Guppy(), 1);
	}
	
	@Override
	public void onFishChanged(Fish fish, int type) {
		if (type == 3) {
			if (fish instanceof Guppy) {
				if (((Guppy) fish).getStage() == 1) {
					activateProps(
							0
					);
					return;
				}
				
				if (((Guppy) fish).getStage() == 2) {
					activateProps(
							1,
							2,
							3,
							4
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
			spawnActor(new Guppy());
		} else if (propBox == propBoxes[3]) {
			FoodMgr.toggleBonus();
		} else if (propBox == propBoxes[4]) {
			spawnActor(new Potor());
			
			activateProps(
					5,
					6
			);
		} else {
			super.onPropTouched(propBox);
		}
	}

	@Override
	protected int getGoal() {
		return 10000;
	}
	
	@Override
	protected int getGunCost() {
		return 1000;
	}

	@Override
	public void spawnMonsters() {
		showMonsterHint(MonsterMgr.create(
				MathUtils.random(0, 2), 189
		));
	}

	@Override
	public void unlockProps() {
		super.unlockProps();
		
		// Prop 4 is in the start list, so the Potor box opens at start whenever the level is 1 to
		// 3.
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
