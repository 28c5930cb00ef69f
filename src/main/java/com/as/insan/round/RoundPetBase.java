/*
 * Holds the shared logic for pet rounds. Prop box 6 hands out a random unlocked pet not yet taken,
 * at a price that grows with each pet. The round clears once no more can be given, and petMask
 * keeps one bit per pet index.
 */
package com.as.insan.round;

import com.as.insan.engine.AsActivity;
import com.as.insan.engine.Deliver;
import com.as.insan.engine.Recorder;
import com.as.insan.pet.Pet;
import com.as.insan.stage.PropBox;

import java.util.ArrayList;
import java.util.List;

import org.andengine.util.math.MathUtils;

public abstract class RoundPetBase extends RoundBase {

	@Override
	public void init(Deliver deliver) {
		// Unlocks pets before the base init runs: level 0 unlocks pets 0 to 4, and level 1 unlocks
		// pets 0 to 9.
		for (int i = 0, c = (this.getLevel() + 1) * 5; i < c; i++) {
			Recorder.unlockPet(i);
		}
		deliver.put("pet_mask", 0);
		super.init(deliver);
	}

	@Override
	public void onPropTouched(PropBox pb) {
		if (pb == this.propBoxes[6]) {
			List<Integer> list = new ArrayList<Integer>();
			for (int i = 0; i < Pet.names.length; i++) {
				if (Recorder.isPetUnlocked(i) && (this.petMask & (1 << i)) == 0) {
					list.add(i);
				}
			}

			// When no candidate is left, or the cap of (level+1)*5 pets is reached, the box
			// finishes, sandbox state 2 is recorded and the clear dialog shows.
			if (!list.isEmpty() && this.getPetCount() < (this.getLevel() + 1) * 5) {
				int petIndex = list.get(MathUtils.random(0, list.size() - 1));

				this.petMask |= (1 << petIndex);
				Pet pet = Pet.getPet(petIndex);
				pet.randomizePosition();
				pet.registerUpdate();

				pb.resume();
				// This runs after the new bit is set, so the price already counts the pet just
				// given.
				pb.setValue(this.getNextCost());
			} else {
				pb.finish();
				Recorder.setSandboxState(this.level, 2);
				this.showClearDialog();
			}
		} else {
			super.onPropTouched(pb);
		}
	}

	@Override
	protected void activateProps(Integer... props) {
		for (Integer i : props) {
			if (i == 6) {
				// Only a box in state 1 is turned into the pet gift box; a box in any other state
				// is left as it is.
				if (this.propBoxes[i].getState() == 1) {
					this.propBoxes[i].setGiftMode(4);
					this.propBoxes[i].setSmallImage(2130837538);
					this.propBoxes[i].setValue(this.getNextCost());
					this.propBoxes[i].open(false);
				}
			} else {
				super.activateProps(i);
			}
		}
	}

	@Override
	public String getTitle() {
		return AsActivity.getInstance().getString(2130968582) + " " + (this.getLevel() + 1);
	}

	protected int getNextCost() {
		// With goal 1500 and two pets taken, the next pet costs 1500 * 3 = 4500.
		return this.getGoal() * (this.getPetCount() + 1);
	}

	protected int getPetCount() {
		int n = 0;
		for (int i = 0; i < Pet.names.length; i++) {
			if ((this.petMask & (1 << i)) != 0) {
				n++;
			}
		}

		return n;
	}

}
