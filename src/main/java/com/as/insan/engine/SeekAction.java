package com.as.insan.engine;

import com.as.insan.iface.ITurnable;
import com.as.insan.scene.RoundScene;
import com.as.insan.stage.StageItem;

import org.andengine.util.math.MathUtils;

/**
 * Moves its seeker's seek point toward a point or a moving target by at most speedX, speedY per
 * update; an idle seeker picks a random point now and then. A seeker with speedY 0 stays at its
 * height (it lives on the ground).
 */
public class SeekAction
{
	public interface Seeker
	{
		/** The x of the seek point (the mouth of an eater). */
		float getSeekX();

		/** The y of the seek point. */
		float getSeekY();

		boolean canMove();

		/** One step by dx, dy. */
		void move(float dx, float dy);

		/** Called on each update that the seeker touches its target. */
		void onSeekHit(StageItem target);
	}

	private final Seeker seeker;
	public StageItem target;
	/** Whether the seeker is heading somewhere. */
	public boolean active;
	/** Chance per update that an idle seeker heads for a random point. */
	public float rate = 0.02f;
	public float speedX = 6.4f, speedY = 6.4f;
	private float x, y;

	public SeekAction(Seeker seeker)
	{
		this.seeker = seeker;
	}

	/** Follows the target; null drops it but lets the seeker finish its way. */
	public void setTarget(StageItem target)
	{
		this.target = target;
		// A null target only drops the target; it never stops a seeker that is already heading
		// somewhere.
		active |= target != null;
	}

	public void setTarget(float x, float y)
	{
		this.x = x;
		this.y = y;
		target = null;
		active = true;
	}

	public void update()
	{
		// A target that has left the stage is dropped even while the seeker cannot move.
		if (target != null && !target.isRegistered())
			target = null;
		if (!seeker.canMove())
			return;
		if (!active && MathUtils.chance(rate))
			setTarget(MathUtils.random(0f, 640f), MathUtils.random(0f, RoundScene.getMidLine()));
		if (!active)
			return;
		if (target != null)
		{
			x = target.getCenterX();
			y = target.getCenterY();
		}
		// dx and dy are the full distance; with speedY 0, dy stays 0, so a ground seeker never
		// changes height.
		final float dx = x - seeker.getSeekX(), dy = speedY == 0 ? 0 : y - seeker.getSeekY();
		// Each step is clamped to the speed: dx 10 with speedX 6.4 moves 6.4, while dx -3 moves
		// -3.
		final float sx = Math.max(-speedX, Math.min(speedX, dx)), sy = Math.max(-speedY, Math.min(speedY, dy));
		// The turn follows the unclamped dx.
		if (seeker instanceof ITurnable)
			((ITurnable) seeker).turn(dx);
		seeker.move(sx, sy);
		if (target == null)
			active = sx != dx || sy != dy;
		else if (SeekAssist.overlaps((StageItem) seeker, target))
			seeker.onSeekHit(target);
	}
}
