// Stand-in for the AndEngine 2D engine (API subset the project uses; draws nothing).
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A tiled sprite that steps through its tiles with the elapsed time of its updates. */
public class AnimatedSprite extends TiledSprite {
	private long frameDuration;
	private int loopCount, remainingLoops;
	private IAnimationListener listener;
	private boolean running, started;
	private float elapsedMs;

	public AnimatedSprite(float pX, float pY, float pWidth, float pHeight, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	/** Sized like one tile of the region. */
	public AnimatedSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pTiledTextureRegion.getWidth(), pTiledTextureRegion.getHeight(), pTiledTextureRegion, pVertexBufferObjectManager);
	}

	/** Loops forever. */
	public void animate(long pFrameDurationMs) { animate(pFrameDurationMs, -1, null); }

	/** Plays pLoopCount loops from tile 0 (a negative count loops forever), then stays on the last tile. */
	public void animate(long pFrameDurationMs, int pLoopCount, IAnimationListener pListener) {
		frameDuration = pFrameDurationMs;
		loopCount = remainingLoops = pLoopCount;
		listener = pListener;
		elapsedMs = 0;
		started = false;
		running = true;
		setCurrentTileIndex(0);
	}

	@Override
	public void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (!running || frameDuration <= 0) return;
		if (!started) {
			started = true;
			if (listener != null) listener.onAnimationStarted(this, loopCount);
		}
		elapsedMs += pSecondsElapsed * 1000;
		while (running && elapsedMs >= frameDuration) {
			elapsedMs -= frameDuration;
			final int old = getCurrentTileIndex();
			if (old + 1 >= getTileCount()) {
				if (loopCount >= 0) remainingLoops--;
				if (listener != null) listener.onAnimationLoopFinished(this, remainingLoops, loopCount);
				if (loopCount >= 0 && remainingLoops <= 0) {
					running = false;
					if (listener != null) listener.onAnimationFinished(this);
					return;
				}
			}
			final int next = old + 1 >= getTileCount() ? 0 : old + 1;
			setCurrentTileIndex(next);
			if (listener != null) listener.onAnimationFrameChanged(this, old, next);
		}
	}

	public interface IAnimationListener {
		void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount);
		void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex);
		void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount);
		void onAnimationFinished(AnimatedSprite pAnimatedSprite);
	}
}
