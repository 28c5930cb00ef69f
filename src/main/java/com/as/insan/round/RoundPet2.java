/*
 * Runs the second pet-collection round. It starts with two guppies and opens prop boxes as guppies
 * reach new stages. Some boxes spawn more fish before the pet box opens.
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

public class RoundPet2 extends RoundPetBase {

	@Override
	protected int getGunCost() {
		return 2000;
	}

	@Override
	public void init(Deliver deliver) {
		super.init(deliver);
		this.spawnActor(new Guppy(), 1f);
		this.spawnActor(new Guppy(), 1f);
		this.spawnInterval = 2440;
	}

	@Override
	public void onFishChanged(Fish f, int reason) {
		// Reason 3 with a stage-1 guppy opens only box 0, and a stage-2 guppy opens boxes 1 to 3.
		// Any other change goes to RoundPetBase.
		if (reason == 3 && f instanceof Guppy) {
			if (((Guppy) f).getStage() == 1) {
				this.activateProps(0);
				return;
			} else if (((Guppy) f).getStage() == 2) {
				this.activateProps(1, 2, 3);
				return;
			}
		}
		super.onFishChanged(f, reason);
	}

	@Override
	public void onPropTouched(PropBox pb) {
		if (pb == this.propBoxes[0]) {
			this.spawnActor(new Guppy());
		} else if (pb == this.propBoxes[3]) {
			this.spawnActor(new Tong());
			this.activateProps(4);
		} else if (pb == this.propBoxes[4]) {
			// Box 6 is passed to RoundPetBase.activateProps, which sets it up as the pet gift box.
			this.spawnActor(new Pearler());
			this.activateProps(5, 6);
		} else super.onPropTouched(pb);
	}

	@Override
	protected int getGoal() {
		return 1500;
	}

	@Override
	public void spawnMonsters() {
		// One monster is drawn from kinds 0 to 2 and the other from 3 to 5, so a wave never holds
		// two of the same kind.
		this.spawnActor(MonsterMgr.create(MathUtils.random(0, 2), 189));
		this.spawnActor(MonsterMgr.create(MathUtils.random(3, 5), 189));
	}

	@Override
	public void unlockProps() {
		super.unlockProps();
		this.activateProps(0, 1, 2, 3, 4, 5);
	}

}
