// Stand-in for the AndEngine 2D engine (API subset the project uses; draws nothing).
package org.andengine.entity.shape;

import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;

public interface IOnTouchListener {
	boolean onTouch(ITouchArea pTouchArea, TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY);
}
