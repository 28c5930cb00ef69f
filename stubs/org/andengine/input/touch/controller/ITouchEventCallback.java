// Stand-in for the AndEngine 2D engine (API subset the project uses; draws nothing).
package org.andengine.input.touch.controller;

import org.andengine.input.touch.TouchEvent;

public interface ITouchEventCallback {
	boolean onTouchEvent(TouchEvent pTouchEvent);
}
