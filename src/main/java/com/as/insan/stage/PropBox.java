package com.as.insan.stage;

import com.as.insan.engine.AsEngine;
import com.as.insan.engine.AsText;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.shape.IOnTouchListener;
import org.andengine.input.touch.TouchEvent;

/**
 * A gift sprite encapsulated by a rectangle shape, plus a label showing its
 * cost. It can open, resume and finish its animation, and notifies listeners
 * when it is touched and paid for.
 */
public class PropBox implements IOnTouchListener {

	/**
	 * gift is the inner sprite and activeGift plays the open animation and receives touches once
	 * it is open.
	 */
	StageGift gift, activeGift;
	private StageItem rectangle;
	private AsText label;
	private boolean touchable = true;
	private final List listeners = new ArrayList();
	private int value;
	/**
	 * States: 1 waiting to open, 2 animating, 3 open and touchable, 4 finishing, 5 done.
	 */
	int state = 1; //waiting
	
	/**
	 * Creates the holder for the gift rectangle and the sprites.
	 * @param rectangle The rectangle.
	 * @param circularGift The inner gift.
	 * @param linearGift The gift that plays the open animation.
	 * @param label The label to show the gift cost.
	 */
	public PropBox(StageItem rectangle, StageGift circularGift, StageGift linearGift, AsText label) {
		this.rectangle = rectangle;
		gift = circularGift;
		activeGift = linearGift;
		this.label = label;
	}
	
	public int getValue() {
		return value;
	}
	
	/**
	 * Sets when the {@link #gift gift} stops spinning.
	 * 
	 * @param mode The spin mode, see {@link StageGift#setMode(int)}.
	 */
	public void setGiftMode(int mode) {
		gift.setMode(mode);
	}

	/**
	 * Sets the texture of the {@link #gift gift}.
	 * 
	 * @param imageId The texture resource id.
	 * @param frameCount The number of frames.
	 */
	public void setGiftImage(int imageId, int frameCount) {
		gift.setTextureRes(imageId, frameCount);
	}

	public void addListener(PropListener watcher) {
		listeners.add(watcher);
	}

	public void open(boolean lowLevelToo) {
		// Only a box in state 1 opens, so repeated calls are ignored.
		if (state != 1) return;
		state = 2; //changing
		AsEngine.getInstance().playSound(2130903051);
		activeGift.setListener(new StageGift.GiftListener() {
			@Override
			public void onFrameChanged(final StageGift g) {
				if (g.getFrame() == g.getFrameCount() - 1) {
					state = 3; //waiting
					activeGift.setListener(null);
					// The touch listener is attached only after the last frame, so the box is not
					// clickable mid-animation.
					activeGift.setOnTouchListener(PropBox.this);
				}
			}
		});
		activeGift.startSpin();
		if (lowLevelToo) {
			gift.startSpin();
		}
	}
	
	@Override
	public boolean onTouch(ITouchArea pTouchArea, final TouchEvent e,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Touches are only acted on while open, on ACTION_UP, and when touchable.
		if (state == 3 && e.getAction() == TouchEvent.ACTION_UP && touchable) {
			//Check balance
			if (rectangle.hasParent() || MoneyMgr.spend(value)) {
				if (rectangle.hasParent()) MoneyMgr.earn(value);
				for (int i = 0; i < listeners.size(); i++) {
					((PropListener) listeners.get(i)).onPropTouched(this);
				}
				return true;
			}
		}
		// True is returned on every path, so the touch is always consumed even when nothing
		// happens.
		return true;
	}

	/**
	 * Returns the current frame of the {@link #gift gift} sprite.
	 * @return The current frame of the {@link #gift gift} sprite.
	 * 
	 * @see PropBox#setGiftFrame(int)
	 */
	public int getGiftCount() {
		return gift.getFrame();
	}

	/**
	 * Sets the current frame of the {@link #gift gift} sprite.
	 * @param count One of the available frames.
	 * 
	 * @see PropBox#getGiftCount()
	 */
	public void setGiftFrame(int count) {
		gift.setFrame(count);
	}

	public void setSmallImage(int texture) {
		setGiftImage(texture, 1);
	}

	/**
	 * Places the rectangle below the {@link #gift gift}, or detaches it.
	 * @param status Whether the rectangle is placed or detached.
	 */
	public void setAttached(boolean status) {
		if (status) rectangle.placeBelow(gift);
		else rectangle.detachSelf();
	}

	public int getState() {
		return state;
	}
	
	public void setLargeImage(int texture) {
		setGiftImage(texture, 10);
	}
	
	public void setTouchable(boolean status) {
		touchable = status;
	}

	/**
	 * Opens the box and also starts spinning the {@link #gift gift}.
	 */
	public void start() {
		open(true);
	}
	
	public void setValue(int value) {
		this.value = value;
		// -1 and -2 are display markers; when they are later paid through spend they add money.
		if (this.value == -1) label.setText("MAX");
		else if (this.value == -2) label.setText("");
		else label.setText(this.value+"");
	}
	
	public void resume() {
		if (state != 3) return;
		state = 2; //changing
		AsEngine.getInstance().playSound(2130903051);
		activeGift.setListener(new StageGift.GiftListener() {
			@Override
			public void onFrameChanged(final StageGift g) {
				// Halfway through the animation the inner gift starts spinning; with 10 frames
				// this happens at frame 4.
				if (g.getFrame() == g.getFrameCount()/2 - 1) {
					gift.startSpin();
				} else if (g.getFrame() == g.getFrameCount() - 1) {
					state = 3; //waiting
					activeGift.setListener(null);
				}
			}
		});
		activeGift.startSpin();
	}

	public void finish() {
		if (state != 3) return;
		state = 4; //finishing
		AsEngine.getInstance().playSound(2130903051);
		// The value becomes -1 so the label shows MAX.
		setValue(-1);
		activeGift.setListener(new StageGift.GiftListener() {
			@Override
			public void onFrameChanged(final StageGift g) {
				if (g.getFrame() == g.getFrameCount()/2 - 1) {
					state = 5; //done
					// Removing the touch listener at mid-animation makes the box inert in state 5.
					activeGift.setOnTouchListener(null);
					activeGift.setListener(null);
					activeGift.stopSpin();;
				}
			}
		});
		activeGift.startSpin();
	}

	public interface PropListener {
		void onPropTouched(PropBox box);
	}
}
