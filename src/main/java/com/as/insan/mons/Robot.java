/*
 * A monster that moves only sideways, cannot be targeted, and on each act launches three homing
 * missiles. Each Missile picks a random live fish and turns its 16-direction sprite one frame per
 * advance toward it. It moves along that frame's heading, so it curves rather than snapping. A tap
 * removes it, and so does killing the first fish it touches.
 */
package com.as.insan.mons;

import com.as.insan.R;
import com.as.insan.engine.AsEngine;
import com.as.insan.engine.SeekAssist;
import com.as.insan.engine.Util;
import com.as.insan.fish.Fish;
import com.as.insan.fish.FishMgr;
import com.as.insan.stage.StageItem;

import java.util.List;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;

public class Robot extends Monster {
	public Robot(int type) {
		super(type);
		setSize(110, 110);
		idleState.loadAnim(R.drawable.robor);
		turnState.loadAnim(R.drawable.robort);
		seek.speedX = 7.0400004f;
		seek.speedY = 0;
		cooldown = Integer.MAX_VALUE;
		actDelay = 55;
	}

	@Override
	public boolean isTargetable() {
		return false;
	}

	@Override
	public boolean act() {
		float x, y;
		for (int i = 0; i < 3; i++) {
			Missile m = new Missile(this);
			x = getCenterX();
			if (facingRight) {
				x += getWidth() / 4;
			}
			else {
				x -= getWidth() / 4;
			}
			// i from [0..2]
			x += (i - 1) * getWidth() / 16;
			m.setCenterX(x);
			y = getCenterY();
			y -= getHeight() / 4;
			m.setCenterY(y);
			m.registerUpdate();
		}
		return true;
	}

	public class Missile extends StageItem {
		public Robot owner;
		private float speed;
		private Fish target;
		/**
		 * This is the angle between adjacent tiles, so 16 tiles cover the full turn. Tile 0 moves
		 * straight up, and angles grow clockwise on screen.
		 */
		private double angleStep;
		
		Missile(Robot owner) {
			super();
			this.owner = owner;
			speed = 4.8f;
			angleStep = Math.PI / 8;
			setTextureRes(R.drawable.string, 16);
			if (owner.facingRight) {
				sprite.setCurrentTileIndex(1);
			}
			else {
				sprite.setCurrentTileIndex(15);
			}
			setSize(58, 58);

		}

		@Override
		public boolean onTouch(TouchEvent event, float x, float y) {
			return event.getAction() == TouchEvent.ACTION_UP ? remove() : false;
		}

		@Override
		public void advance() {
			List <StageItem> touching = SeekAssist.findTouching(this, FishMgr.getFishes());
			for (int i = 0; i < touching.size(); i++) {
				Fish fish = (Fish) touching.get(i);
				if (fish.tryDie()) { // success
					AsEngine.getInstance().playSound(R.raw.fish);
					remove();
					// It returns without moving, so a missile that kills spends its last advance
					// in place.
					return;
				}
			}
			TiledSprite ts = sprite;
			int tileCount = ts.getTileCount();
			int tile = ts.getCurrentTileIndex();
			double a = angleStep * tile;
			
			if (target == null || !target.isAlive()) {
				target = FishMgr.pickRandomFish();
			}
			if (target != null && target.isAlive()) {
				float dx = target.getCenterX() - getCenterX();
				float dy = target.getCenterY() - getCenterY();
				if (Util.nearlyEqual(dy, 0)) {
					// target level with the missile
					if (dx > 0) { // right
						a = Math.PI / 2;
					}
					else { // left
						a = 3 * Math.PI / 2;
					}
				}
				else {
					a = Math.atan((double) dx / -dy);
					if (dy > 0) {
						a += Math.PI;
					}
					else if (dx < 0) { // above && lefter than center
						a += 2 * Math.PI;
					}
				}
				// turn one frame towards the target angle
				int dist = ((int) (a / angleStep) - tile + tileCount) % tileCount;
				int frame = 0;
				if (dist > 0 && dist < 8) {
					if (tile + 1 < tileCount) {
						frame = tile + 1;
					}
					ts.setCurrentTileIndex(frame);
				}
				else if (dist >= 8 && dist < 16) {
					frame = tile - 1;
					if (frame < 0) {
						frame = tileCount - 1;
					}
					ts.setCurrentTileIndex(frame);
				}
				else {
					frame = tile;
				}
				// Movement follows the new frame's heading, not the exact target angle.
				a = angleStep * frame;
			}
			float x, y;
			x = speed * (float) Math.sin(a);
			y = -speed;
			y *= (float) Math.cos(a);
			translate(x, y);
		}
	}
}
