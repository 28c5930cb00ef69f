/*
 * A fish with a vertical seek speed of zero that targets active coins of type 2 in move mode 1.
 * When it acts, it drops coins of type 6 with coinDirection 3.
 */
package com.as.insan.fish;

import com.as.insan.R;
import com.as.insan.engine.SeekAssist;
import com.as.insan.stage.Money;
import com.as.insan.stage.MoneyMgr;
import com.as.insan.stage.StageItem;

import java.util.ArrayList;
import java.util.List;

import org.andengine.util.math.MathUtils;

public class Potor extends Fish {
	public Potor() {
		setSize(71, 71);
		moneyType = 6;
		coinDirection = 3;
		// The 0 entries leave it without a turn sprite, and the eat slot reuses the idle image.
		spriteSets = new int[][] {
				// Fed: idle, no turn, eat, die.
				{ R.drawable.potor_idle, 0,
						R.drawable.potor_idle,
						R.drawable.potor_die },
				// Hungry: idle, no turn, eat.
				{ R.drawable.potor_idle_s1, 0,
						R.drawable.potor_idle_s1 } };
		seek.speedY = 0;
		seek.speedX = 1.1f * 6.4f;
		// Replaces the Fish delay with a base of 305, giving about 274 to 335 ticks.
		actDelay = (int) (305 * MathUtils.random(0.9f, 1.1f));

		updateSprites();
	}

	@Override
	protected StageItem findTarget() {
		final List ps = MoneyMgr.getActiveCoins();
		final List mark = new ArrayList();
		for (int i = 0; i < ps.size(); ++i) {
			Money m = (Money) ps.get(i);
			// Takes only type 2 coins in move mode 1.
			if (m.getMoveMode() == 1 && m.getType() == 2) {
				mark.add(m);
			}
		}
		return SeekAssist.findNearest(this, mark);
	}
}
