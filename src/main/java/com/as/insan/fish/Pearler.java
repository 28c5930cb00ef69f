/*
 * A fish whose targets are coins, not food. findTarget picks the nearest active coin of type 3,
 * seeking runs at 22.4 on each axis, and acting drops coins of type 7.
 */
package com.as.insan.fish;

import com.as.insan.R;
import com.as.insan.engine.SeekAssist;
import com.as.insan.iface.ITurnable;
import com.as.insan.stage.Money;
import com.as.insan.stage.MoneyMgr;
import com.as.insan.stage.StageItem;

import java.util.ArrayList;
import java.util.List;

public class Pearler extends Fish implements ITurnable {
	
	public Pearler() {
		setSize(84, 84);
		moneyType = 7;
		spriteSets = new int[][] {
				// Fed: idle, turn, eat, die.
				{ R.drawable.pearl_idle, R.drawable.pearl_turn,
						R.drawable.pearl_eat,
						R.drawable.pearl_die },
				// Hungry: idle, turn, eat.
				{ R.drawable.pearl_idle_s1, R.drawable.pearl_turn_s1,
						R.drawable.pearl_eat_s1 } };
		seek.speedY = 22.4f;
		seek.speedX = 22.4f;

		// Loads the sprites after spriteSets is assigned, since the Fish constructor has already
		// run.
		updateSprites();
	}

	@Override
	protected StageItem findTarget() {
		final List ps = MoneyMgr.getActiveCoins();
		final List mark = new ArrayList();
		for (int i = 0; i < ps.size(); ++i) {
			Money p = (Money) ps.get(i);
			if (p.getType() == 3) {
				mark.add(p);
			}
		}
		return SeekAssist.findNearest(this, mark);
	}
}
