/*
 * Defines a monster that seeks at 4.8 on both axes and makes any Fish its seek hits try to die.
 */
package com.as.insan.mons;

import com.as.insan.fish.Fish;
import com.as.insan.stage.StageItem;

public class Bluester extends Monster {

	public Bluester(int hp) {
		super(hp);
		setSize(110f, 110f);
		idleState.loadAnim(2130837606);
		turnState.loadAnim(2130837607);
		seek.speedY = seek.speedX = 4.8f;
	}

	@Override
	public void onSeekHit(StageItem item) {
		if (item instanceof Fish)
			((Fish) item).tryDie();
	}
}
