/*
 * Runs the third pet-collection round, starting from a single Breed. Breed and Guppy stage changes
 * open the first prop boxes, and later boxes spawn a Carn and an Ultra.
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

public class RoundPet3 extends RoundPetBase {

	@Override
	protected int getGunCost() {
		return 5000;
	}

	@Override
	public void init(Deliver deliver) {
		super.init(deliver);
		this.spawnActor(new Breed(), 1f);
		this.spawnInterval = 2440;
	}

	@Override
	public void onFishChanged(Fish f, int reason) {
		// Stage 1 is checked on a Breed and stage 2 on a Guppy, so the two instanceof tests pick
		// different fish types.
		if (reason == 3) {
			if (f instanceof Breed && ((Breed) f).getStage() == 1) {
				this.activateProps(0);
				return;
			} else if (f instanceof Guppy && ((Guppy) f).getStage() == 2) {
				this.activateProps(1, 2, 3);
				return;
			}
		}
		super.onFishChanged(f, reason);
	}

	@Override
	public void onPropTouched(PropBox pb) {
		if (pb == this.propBoxes[0]) {
			this.spawnActor(new Breed());
		} else if (pb == this.propBoxes[3]) {
			this.spawnActor(new Carn());
			// Box 6 opens here together with 4 and 5, so the pet box becomes available as soon as
			// box 3 is touched.
			this.activateProps(4, 5, 6);
		} else if (pb == this.propBoxes[4]) {
			this.spawnActor(new Ultra());
		} else super.onPropTouched(pb);
	}

	@Override
	protected int getGoal() {
		// With goal 2500, RoundPetBase prices the first pet at 2500 and the second at 5000.
		return 2500;
	}

	@Override
	public void spawnMonsters() {
		// Both draws cover kinds 0 to 6, so a wave can hold two monsters of the same kind.
		this.spawnActor(MonsterMgr.create(MathUtils.random(0, 6), 307));
		this.spawnActor(MonsterMgr.create(MathUtils.random(0, 6), 307));
	}

	@Override
	public void unlockProps() {
		super.unlockProps();
		this.activateProps(0, 1, 2, 3, 4, 5);
	}

}
