/*
 * Defines a fish that seeks stage-0 guppies along X only and, when its seek hits one, switches to
 * a private act state that moves its Y toward the guppy one animation frame per update and eats it
 * on the last frame. While acting it reports itself as not alive. When the target is gone it
 * returns to the scene's middle line and enters idle. The constructor registers which transitions
 * involve the act state: idle, turn and die can be reached from it, and it can be reached from
 * die.
 */
package com.as.insan.fish;

import com.as.insan.scene.RoundScene;
import com.as.insan.stage.StageItem;

import org.andengine.entity.sprite.TiledSprite;

public class Tong extends Fish {

	public Tong() {
		super();
		setSize(71f, 71f);
		
		moneyType = 3;
		coinDirection = 2;
		
		spriteSets = new int[][] {
				{
					2130837593,
					0,
					2130837590,
					2130837589,
				},
				{
					2130837592,
					0,
					2130837591,
				},
		};
		// A Y speed of zero keeps the seek horizontal; vertical movement only happens inside the
		// act state.
		seek.speedX = 16f;
		seek.speedY = 0f;

		idleState.addTransitionsFrom(actState);
		turnState.addTransitionsFrom(actState);
		dieState.addTransitionsFrom(actState);
		actState.addTransitionsFrom(dieState);
		updateSprites();
	}
	
	@Override
	public void onSeekHit(StageItem item) {
		// Only guppies start the attack; other hits are ignored, and the result of transitionTo is
		// not checked.
		if (item instanceof Guppy) {
			actState.target = (Guppy) item;
			currentState.transitionTo(actState);
		}
	}
	
	@Override
	public boolean isAlive() {
		return currentState == actState ? false : super.isAlive();
	}
	
	@Override
	public float getSeekY() {
		if (seek.target == null) return super.getSeekY();
		// With height 71, a is 106.5 above the base seek Y. For example, with a base of 300 and a
		// target center Y of 250, 193.5 < 250, so the seek goes to 250. With a target at 150 it
		// stays at 300.
		float a = super.getSeekY() - 3f * getHeight()/2f;
		return a < seek.target.getCenterY() ? seek.target.getCenterY() : super.getSeekY();
	} 
	
	@Override
	protected StageItem findTarget() {
		Fish f;
		Guppy g = null;
		// Keeps the stage-0 guppy with the largest Y and returns null when there is none.
		for (int i=0; i<FishMgr.fishes.size(); ++i) {
			f = (Fish) FishMgr.fishes.get(i);
			if (f instanceof Guppy && (((Guppy) f).getStage() == 0 && (g == null || f.getY() > g.getY())))
				g = (Guppy) f;
		}
		return g;
	}
	
	private ActState actState = new ActState();
	private class ActState extends State {
		public Guppy target;
		private float speed = 7.0400004f;
		
		public ActState() {
			super(Tong.this);
			loadAnim(2130837590);
		}
		
		@Override
		public void update() {
			// The animation depends on hunger: at or below the first threshold the other animation
			// is loaded.
			if (hunger <= hungerThresholds[0]) loadAnim(2130837591);
			else loadAnim(2130837590);
			
			if (target == null) {
				// sink back down to the middle line, then go idle
				if (RoundScene.getMidLine() <= getCenterY() + speed) {
					setCenterY(RoundScene.getMidLine());
					idleState.enter();
				}
				else moveY(speed);
			}
			else {
				TiledSprite ts = sprite;
				int frame = ts.getCurrentTileIndex();
				// Each update advances one frame and steps up to speed toward the target's center
				// Y, so the bite comes after tileCount-1 updates.
				if (frame < ts.getTileCount() - 1) {
					if (getCenterY() - speed > target.getCenterY())
						moveY(-speed);
					else setCenterY(target.getCenterY());
					ts.setCurrentTileIndex(frame+1);
				}
				else {
					// The guppy is eaten only if it is still registered. The target is cleared
					// either way, so the next update heads back to the middle line.
					if (target != null && target.isRegistered())
						eat(target);
					target = null;
				}
			}
		}
	}
}
