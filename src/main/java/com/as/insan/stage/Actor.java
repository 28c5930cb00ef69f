package com.as.insan.stage;

import com.as.insan.engine.SeekAction;
import com.as.insan.engine.Util;
import com.as.insan.scene.RoundScene;

import org.andengine.util.math.MathUtils;

public abstract class Actor extends StageItem implements SeekAction.Seeker {
	protected final SeekAction seek = new SeekAction(this);
	protected int actDelay = 0;
	protected int actCounter = 0;
	public boolean facingRight = false;

	@Override
	public void onSeekHit(StageItem other) {
	}

	public void seekTo(float x, float y) {
		seek.setTarget(x, y);
	}

	public void seek(StageItem target) {
		seek.setTarget(target);
	}

	/** One step of the seek action; setPosition stays absolute. */
	@Override
    public void move(float dx, float dy) {
        this.translate(dx, dy);
    }

	@Override
	public boolean canMove() {
		return isAlive();
	}

	public void setDirection(int direction) {
		facingRight = direction != 0;
	}
	
	/**
	 * Override to enable or disable the act
	 */
	protected boolean canAct() {
		return true;
	}
	
	@Override
	public void advance() {
		super.advance();

		// The act runs once actCounter exceeds actDelay; the counter restarts only when the act
		// reports success.
		if (canAct() && ++actCounter > actDelay && act() ) {
			actCounter = 0;
			
		}
		seek.update();
	}

	protected boolean act() {
		return true;
	}

	public boolean isFacingRight() {
		return facingRight;
	}

	@Override
	public float getSeekY() {
		// The seek point's y is the vertical centre.
		return getCenterY();
	}

	public void randomizePosition() {
		// X stays within a 640-wide stage so the whole sprite is visible.
		setX(MathUtils.random(0, 640 - getWidth()));
		if (isSeeking()) {
			setY(MathUtils.random(0, RoundScene.getMidLine()));
		} else {
			setCenterY(RoundScene.getMidLine());
		}
	}

	public boolean isSeeking() {
		// Seeking means the actor swims: its seek action has a vertical speed.
		return seek != null && !Util.nearlyEqual(seek.speedY, 0);
	}
}
