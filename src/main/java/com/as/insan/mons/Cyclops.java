/*
 * Implements a monster that moves only along X, kills fish it touches, and takes no random fish
 * targets because its cooldown is effectively never reached. act() enters a state that plays the
 * attack animation forward and fires an EnergyBall at the last frame. It then plays the animation
 * back to frame 0 and returns to idle. The ball travels diagonally, bounces off X 0 and 640, kills
 * fish and damages other monsters it touches. It can be deflected by touch, and dies past Y 0 or
 * the middle line.
 */
package com.as.insan.mons;

import com.as.insan.engine.AsEngine;
import com.as.insan.engine.SeekAssist;
import com.as.insan.fish.Fish;
import com.as.insan.fish.FishMgr;
import com.as.insan.scene.RoundScene;
import com.as.insan.stage.Gun;
import com.as.insan.stage.StageItem;

import java.util.List;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;

public class Cyclops extends Monster {
	
	public Cyclops(int hp) {
		super(hp);
		setSize(110f, 110f);
		
		idleState.loadAnim(2130837614);
		turnState.loadAnim(2130837615);
		
		idleState.addTransitionsFrom(actState);
		
		seek.speedX = 10.56f;
		seek.speedY = 0f;
		
		// With MAX_VALUE as the cooldown, Monster.advance keeps counting instead of picking a
		// random fish.
		cooldown = Integer.MAX_VALUE;
		actDelay = 55;
	}

	private ActState actState = new ActState();
	private class ActState extends State {
		private int phase = 1;
		
		public ActState() {
			super(Cyclops.this);
			loadAnim(2130837613);
		}
		
		@Override
		public void enter() {
			super.enter();
			// Resetting the phase on enter makes every attack start forward, even if the previous
			// one ended mid-reverse.
			phase = 1;
		}
		
		@Override
		public void update() {
			TiledSprite ts = sprite;
			int frame = ts.getCurrentTileIndex();
			// Phase 1 plays frames forward and -1 plays them backward.
			if (phase == 1) {
				if (frame + 1 < ts.getTileCount()) ts.setCurrentTileIndex(frame+1);
				else {
					// animation finished: fire a ball and play the animation backwards
					phase = -1;
					EnergyBall b = new EnergyBall(Cyclops.this);
					// The ball is centered on the facing edge, a quarter of the height below the
					// cyclops's top Y.
					if (facingRight) b.setCenterX(Cyclops.this.getX() + Cyclops.this.getWidth());
					else b.setCenterX(Cyclops.this.getX());
					b.setY(Cyclops.this.getY() + Cyclops.this.getHeight() / 4f);
					b.registerUpdate();
				}
			}
			else {
				// Idle is entered only after frame 0, so one attack spans roughly twice the tile
				// count in updates.
				if (frame >= 1) ts.setCurrentTileIndex(frame - 1);
				else idleState.enter();
			}
		}
	}
	
	@Override
	public void advance() {
		super.advance();
		List<StageItem> fishes = SeekAssist.findTouching(this, FishMgr.getFishes());
		for (int i=0; i<fishes.size(); ++i)
			((Fish) fishes.get(i)).tryDie();
	}
	
	@Override
	public boolean isTargetable() {
		return false;
	}
	
	@Override
	public boolean act() {
		return currentState.transitionTo(actState);
	}
	
	public class EnergyBall extends StageItem {
		final Cyclops owner;
		
		private float speed = 16f;
		private float verticalSpeed = 4.8f;
		/**
		 * The ball starts with negative X and Y velocity; the constructor flips X when the owner
		 * faces right.
		 */
		private float vx = -speed, vy = -verticalSpeed;
		
		EnergyBall(Cyclops owner) {
			super();
			this.owner = owner;
			setTextureRes(2130837521, 6);
			setSize(45f, 45f);
			if (owner.facingRight) vx = speed;
		}
		
		@Override
		public boolean onTouch(TouchEvent e, float lx, float ly) {
			boolean handled = false;
			if (e.getAction() == TouchEvent.ACTION_UP) {
				handled = true;
				// deflect the ball away from the touched side
				lx += getX(); // the touch comes in local coordinates
				ly += getY();
				// The touch is converted to scene coordinates, and each axis moves away from the
				// touch. For example, with a center X of 100 and a touch at 120, vx becomes -16. A
				// touch exactly on the center leaves that axis unchanged.
				if (getCenterX() < lx) vx = -speed;
				else if (getCenterX() > lx) vx = speed;
				if (getCenterY() < ly) vy = -verticalSpeed;
				else if (getCenterY() > ly) vy = verticalSpeed;
			}
			return handled;
		}
		
		@Override
		public void advance() {
			super.advance();
			
			List<StageItem> touching = SeekAssist.findTouching(this, FishMgr.getFishes());
			for (int i=0; i<touching.size(); ++i) {
				AsEngine.getInstance().playSound(2130903058);
				((Fish) touching.get(i)).tryDie();
			}
			
			touching = SeekAssist.findTouching(this, MonsterMgr.getMonsters());
			// The firing cyclops is excluded, so its own ball never damages it.
			touching.remove(owner);
			for (int i=0; i<touching.size(); ++i) {
				AsEngine.getInstance().playSound(2130903058);
				((Monster) touching.get(i)).takeDamage(Gun.nextValue(0));
			}
			
			// Flipping vx at the edges keeps the ball inside X 0 to 640 until it leaves
			// vertically.
			if (getY() + getHeight() <= 0f || getY() > RoundScene.getMidLine()) die();
			else {
				if (getCenterX() <= 0) vx = speed;
				else if (getCenterX() >= 640f) vx = -speed;
				translate(vx, vy);
			}
		}
	}
}
