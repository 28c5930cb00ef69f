/*
 * Adds challenge pricing to a round. Touching the goal box, prop 6, resets the boxes in state 2 or
 * 3 to their base prices from getPrice while it reports fewer than two gifts. Once it reports two
 * or more, the challenge is recorded as state 2 for this level and the clear dialog shows. During
 * updates, boxes in state 3 grow dearer every priceRiseInterval updates, capped at limit.
 */
package com.as.insan.round;

import com.as.insan.R;
import com.as.insan.engine.AsActivity;
import com.as.insan.engine.AsEngine;
import com.as.insan.engine.Recorder;
import com.as.insan.stage.PropBox;

public abstract class RoundChalBase extends RoundBase
{
	/**
	 * Read from the engine at construction; for example, it is 180 at a frame rate of 60.
	 */
	protected final int priceRiseInterval = AsEngine.getInstance().getFrameRate() * 3;
	protected final int limit = 99999;
	protected int updateCount = 0;
	
	@Override
	public void onPropTouched(PropBox propBox) {
		if (propBox == propBoxes[6]) {
			int gifts = propBox.getGiftCount();
			
			if (gifts < 2) {
				propBox.resume();
				
				// reset the prices of the open boxes
				for (int i = 0; i < propBoxes.length; i++) {
					int state = propBoxes[i].getState();
					if (state == 3 ||
							state == 2) {
						propBoxes[i].setValue(getPrice(i));
					}
				}
			} else {
				Recorder.setChallengeState(level, 2);
				showClearDialog();
			}
		} else {
			super.onPropTouched(propBox);
		}
	}
	
	/**
	 * Matches the opening prices that activateProps sets for props 0, 3 and 4. Props out of range,
	 * and prop 4 outside levels 1 to 3, get 99999.
	 */
	protected int getPrice(int prop) {
		int price;
		int level = getLevel();
		
		if (prop == 0) {
			price = level < 3 ? 100 : 200;
		} else if (prop == 1) {
			price = 200;
		} else if (prop == 2) {
			price = 300;
		} else if (prop == 3) {
			if (level == 1) {
				price = 250;
			} else if (level == 2) {
				price = 750;
			} else {
				price = 1000;
			}
		} else if (prop == 4) {
			if (level == 1) {
				price = 750;
			} else if (level == 2) {
				price = 2000;
			} else if (level == 3) {
				price = 10000;
			} else {
				price = 99999;
			}
		} else if (prop == 5) {
			price = getGunCost();
		} else if (prop == 6) {
			price = getGoal();
		} else {
			price = 99999;
		}
		
		return price;
	}
	
	@Override
	public String getTitle() {
		// Shows level + 1, so level 0 displays as 1.
		return AsActivity.getInstance().getString(R.string.feed_cap) + ' ' + (getLevel() + 1);
	}

	@Override
	public void updateRound() {
		super.updateRound();
		// prices of open boxes rise periodically, capped at the limit
		if (++updateCount % priceRiseInterval == 0) {
			for (int i = 0; i < propBoxes.length; i++) {
				if (propBoxes[i].getState() == 3) {
					// Each rise is 1% of the base price by integer division; for example, prop 3
					// at level 2 rises by 750 / 100 = 7. Only boxes in state 3 rise, while a reset
					// covers states 2 and 3.
					int value = propBoxes[i].getValue() + getPrice(i) / 100;
					if (value < limit) {
						propBoxes[i].setValue(value);
					} else {
						propBoxes[i].setValue(limit);
					}
				}
			}
		}
	}
}
