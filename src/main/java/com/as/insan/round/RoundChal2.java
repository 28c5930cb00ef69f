/*
 * Third challenge: guppies open props as in the first. Box 3 buys a Tong and activates box 4; box
 * 4 buys a Pearler and opens the gun upgrade and goal box. Each wave shows two monster hints, one
 * for types 0 to 2 and one for types 3 to 5, both created in the same call so their warnings run
 * side by side.
 */
package com.as.insan.round;

import com.as.insan.engine.Deliver;
import com.as.insan.fish.Fish;
import com.as.insan.fish.Guppy;
import com.as.insan.fish.Pearler;
import com.as.insan.fish.Tong;
import com.as.insan.mons.MonsterMgr;
import com.as.insan.stage.PropBox;

import org.andengine.util.math.MathUtils;

public class RoundChal2 extends RoundChalBase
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
			// Activating 4 here only has an effect if box 4 is still in state 1, since unlockProps
			// already tried it at start.
			spawnActor(new Tong());
			
			activateProps(
					4
			);
		} else if (propBox == propBoxes[4]) {
			spawnActor(new Pearler());
			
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
		return 15000;
	}
	
	@Override
	protected int getGunCost() {
		return 2000;
	}

	/**
	 * Both monsters are created at once, and each stays inactive until its own hint ends.
	 */
	@Override
	public void spawnMonsters() {
		showMonsterHint(MonsterMgr.create(
				MathUtils.random(0, 2), 189
		));
		
		showMonsterHint(MonsterMgr.create(
				MathUtils.random(3, 5), 189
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
