/*
 * A large fish that hunts guppies instead of food. findTarget picks the nearest stage-0 guppy
 * among all registered fishes, and acting drops coins of type 4.
 */
package com.as.insan.fish;

import com.as.insan.R;
import com.as.insan.engine.SeekAssist;
import com.as.insan.iface.ITurnable;
import com.as.insan.stage.StageItem;

import java.util.ArrayList;
import java.util.List;

public class Carn extends Fish implements ITurnable {
	
	public Carn() {
		setSize(84, 84);
		moneyType = 4;
		spriteSets = new int[][] {
				// Fed: idle, turn, eat, die.
				{ R.drawable.carn_idle, R.drawable.carn_turn,
						R.drawable.carn_eat,
						R.drawable.carn_die },
				// Hungry: idle, turn, eat.
				{ R.drawable.carn_idle_s1, R.drawable.carn_turn_s1,
						R.drawable.carn_eat_s1 } };
		seek.speedY = 10.56f;
		seek.speedX = 10.56f;

		// Needed because the base Fish constructor runs before spriteSets is assigned here.
		updateSprites();
	}

	@Override
	protected StageItem findTarget() {
		final List ps = new ArrayList();
		for (int i = 0; i < FishMgr.fishes.size(); ++i) {
			Fish p = (Fish) FishMgr.fishes.get(i);

			// Only guppies of the first stage are prey.
			if (p instanceof Guppy) {
				if (((Guppy) p).getStage() == 0)
					ps.add(p);
			}
		}
		
		return SeekAssist.findNearest(this, ps);
	}
}
