// Stand-in for the AndEngine 2D engine (API subset the project uses; draws nothing).
package org.andengine.entity.scene;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

/** Root of a screen's tree; updated with onUpdate(seconds) and touched with onSceneTouchEvent. */
public class Scene extends Entity {
	private IOnSceneTouchListener sceneTouchListener;

	public void setOnSceneTouchListener(IOnSceneTouchListener pListener) { sceneTouchListener = pListener; }

	/** Offers the touch (scene coordinates) to the shapes front-most first, then to the scene's touch listener. */
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		if (dispatchTouch(pSceneTouchEvent, pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) return true;
		return sceneTouchListener != null && sceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
	}
}
