/*
 * A monster that seeks at 4.8 per axis and, after each base advance, calls tryDie on every fish it
 * touches; it has no states of its own.
 */
package com.as.insan.mons;

import com.as.insan.R;
import com.as.insan.engine.SeekAssist;
import com.as.insan.fish.Fish;
import com.as.insan.fish.FishMgr;
import com.as.insan.stage.StageItem;

import java.util.List;

public class Yellowster extends Monster {
	public Yellowster(int type) {
		super(type);
		idleState.loadAnim(R.drawable.yellows);
		turnState.loadAnim(R.drawable.yellowst);
		setSize(110, 110);
		seek.speedY = seek.speedX = 4.8f;
	}
	
	@Override
	public void advance() {
		super.advance();
		List <StageItem> touching = SeekAssist.findTouching(this, FishMgr.getFishes());
		for (int i = 0; i < touching.size(); i++) {
			((Fish) touching.get(i)).tryDie();
		}
	}
}
