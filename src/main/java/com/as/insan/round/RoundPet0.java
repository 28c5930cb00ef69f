/*
 * Pet round with the same flow as the first challenge: two starting guppies, props opened as
 * guppies reach stages 1 and 2, and box 3 buying a Carn that opens the gun upgrade and goal box.
 * It is built on RoundPetBase with a goal of 100. Touches on other boxes, the goal box included,
 * go to the superclass.
 */
package com.as.insan.round;

import com.as.insan.engine.Deliver;
import com.as.insan.fish.Carn;
import com.as.insan.fish.Fish;
import com.as.insan.fish.Guppy;
import com.as.insan.mons.MonsterMgr;
import com.as.insan.stage.PropBox;

import org.andengine.util.math.MathUtils;

public class RoundPet0 extends RoundPetBase
{
	@Override
	public void init(Deliver deliver) {
		super.init(deliver);
		
		spawnActor(new Guppy(), 1);
		spawnActor(new Guppy(), 1);
	}
	
	/**
	 * Handled stage events return early; everything else goes to the superclass.
	 */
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
			spawnActor(new Guppy());
		} else if (propBox == propBoxes[3]) {
			spawnActor(new Carn());
			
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
		return 100;
	}
	
	@Override
	protected int getGunCost() {
		return 1000;
	}
	
	@Override
	public void spawnMonsters() {
		showMonsterHint(MonsterMgr.create(
				MathUtils.random(0, 1), 72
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
				5
		);
	}
}
