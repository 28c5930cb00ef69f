package com.as.insan.pet;

import com.as.insan.R;
import com.as.insan.engine.SeekAssist;
import com.as.insan.engine.Util;
import com.as.insan.fish.Fish;
import com.as.insan.fish.FishMgr;
import com.as.insan.stage.ActorState.State;
import com.as.insan.stage.Money;
import com.as.insan.stage.MoneyMgr;
import com.as.insan.stage.MoneyMgr.MoneyEventListener;
import com.as.insan.stage.StageItem;

import java.util.List;

import org.andengine.entity.sprite.TiledSprite;

public class Hermit extends Pet implements MoneyEventListener {
	private float lastX;
	public Hermit() {
		super();
		lastX = 0;
		idleState.loadAnim(R.drawable.avatarb2);
		seek.speedX = 16;
		seek.speedY = 0;
	}
	
	@Override
	public void onEvent(Money money, int flag) {
		// Each money event with flag 1 adds a third of that coin's score, so a score of 15 gives
		// 5.
		if (flag == 1) {
			MoneyMgr.earn(money.getScore() / 3);
		}
	}
	
	@Override
	public void move(float x, float y) {
		super.move(x, y);
		lastX = x;
	}
	
	@Override
	public void advance() {
		super.advance();
		List <StageItem> touching = SeekAssist.findTouching(this, FishMgr.getFishes());
		for (int i = 0; i < touching.size(); i++) {
			Fish fish = (Fish) touching.get(i);
			// Starving fish it touches are sent to y 0 straight above them.
			if (fish.isStarving()) {
				fish.seekTo(fish.getSeekX(), 0);
			}
		}
		// Retargets when there is no target, or when the target's y plus twice its height is less
		// than the hermit's y. The starving fish with the largest centerY wins, and none found
		// clears the target.
		if (seek.target == null ||
			seek.target.getY() + 2 * seek.target.getHeight() < getY()) {
			List <Fish> list = FishMgr.getFishes();
			Fish fish = null;
			for (int i = 0; i < list.size(); i++) {
				Fish f = list.get(i);
				if (f.isStarving() &&
					(fish == null || f.getCenterY() > fish.getCenterY())) {
					fish = f;
				}
			}
			seek(fish);
		}
		// With no move since the last advance, the sprite's tile steps down, wrapping from 0 to
		// getTileCount()-1. Otherwise lastX resets, so the next advance reads 0 unless move runs
		// again.
		if (Util.nearlyEqual(lastX, 0)) {
			State cs = currentState;
			TiledSprite ts = cs.getSprite();
			int i = ts.getCurrentTileIndex();
			if (i <= 0) {
				ts.setCurrentTileIndex(ts.getTileCount() - 1);
			}
			else {
				ts.setCurrentTileIndex(--i);
			}
		}
		else {
			lastX = 0;
		}
	}
	
	@Override
	public boolean registerUpdate() {
		boolean reg = false;
		// The listener is added only when registration succeeds and removed only when removal
		// succeeds, which keeps the two calls paired.
		if (super.registerUpdate()) {
			MoneyMgr.addListener(this);
			reg = true;
		}
		return reg;
	}
	
	@Override
	public boolean remove() {
		boolean removed = false;
		if (super.remove()) {
			MoneyMgr.removeListener(this);
			removed = true;
		}
		return removed;
	}
}
