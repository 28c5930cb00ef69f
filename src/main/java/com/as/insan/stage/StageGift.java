package com.as.insan.stage;

import org.andengine.entity.sprite.TiledSprite;

/**
 * A stage item whose sprite animation only runs while spinning. The mode
 * decides when the spin stops.
 */
public class StageGift extends StageItem {

	private GiftListener listener;

	/** When the spin stops: 1 at the first frame, 2 at the last frame,
	 * 4 after one step; any other value keeps spinning. */
	private int mode = 3;

	private boolean spinning = false;

	public void setMode(int mode) {
		this.mode = mode;
	}
	
	public void setListener(GiftListener watcher) {
		listener = watcher;
	}
	
	public void startSpin() {
		spinning = true;
	}
	
	public void setFrame(int tileId) {
		if (sprite != null) sprite.setCurrentTileIndex(tileId);
	}

	public void stopSpin() {
		spinning = false;
	}
	
	public int getFrame() {
		if (sprite != null) return sprite.getCurrentTileIndex();
		return 0;
	}

	@Override
	public void advance() {
		// While stopped the frame does not advance and the listener is not called.
		if (!spinning) return;
		if (sprite == null) return;
		super.advance();
		switch (mode) {
		case 1:
			//If hits first frame.
			if (sprite.getCurrentTileIndex() == 0) spinning = false;
		break;
		case 2:
			//If hits last frame.
			if (sprite.getCurrentTileIndex() + 1 == sprite.getTileCount()) spinning = false;
		break;
		case 4:
			spinning = false;
		break;
		default:
		break;
		}
		// The listener is told after the stop check, so it sees the final frame even when spinning
		// has just ended.
		if (listener != null) listener.onFrameChanged(this);
	}
	
	public int getFrameCount() {
		if (sprite != null) return sprite.getTileCount();
		else return 0;
	}

	public interface GiftListener {
		void onFrameChanged(StageGift gift);
	}
			
}
