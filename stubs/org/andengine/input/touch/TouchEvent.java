// Stand-in for the AndEngine 2D engine (API subset the project uses; draws nothing).
package org.andengine.input.touch;

/** A touch at a point in scene coordinates; actions are the MotionEvent ones. */
public class TouchEvent {
	public static final int ACTION_DOWN = 0;
	public static final int ACTION_UP = 1;

	private final float x, y;
	private final int action;

	private TouchEvent(float pX, float pY, int pAction) {
		x = pX;
		y = pY;
		action = pAction;
	}

	/**
	 * Makes a new event every call, unlike AndEngine, which pools them.
	 */
	public static TouchEvent obtain(float pX, float pY, int pAction) { return new TouchEvent(pX, pY, pAction); }

	public int getAction() { return action; }
	public float getX() { return x; }
	public float getY() { return y; }
}
