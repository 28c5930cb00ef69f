// Stand-in for the AndEngine 2D engine (API subset the project uses; draws nothing).
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

/** An entity with a size, a colour, an alpha and a touch listener. */
public class Shape extends Entity implements ITouchArea {
	private float width, height;
	private final Color color = new Color(1, 1, 1);
	private float alpha = 1;
	private IOnTouchListener touchListener;

	public Shape(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY);
		width = pWidth;
		height = pHeight;
	}

	public float T() { return width; }
	public float getWidth() { return T(); }
	public float i_() { return height; }
	public float getHeight() { return i_(); }

	public void l(float pWidth, float pHeight) {
		width = pWidth;
		height = pHeight;
		a_();
	}
	public void setSize(float pWidth, float pHeight) { l(pWidth, pHeight); }
	public void c_(float pWidth) {
		width = pWidth;
		a_();
	}
	public void setWidth(float pWidth) { c_(pWidth); }
	public void b(float pHeight) {
		height = pHeight;
		a_();
	}
	public void setHeight(float pHeight) { b(pHeight); }

	/** onUpdateVertices: called after every size change. */
	protected void a_() {
	}

	public void a(float pRed, float pGreen, float pBlue) {
		color.setRed(pRed);
		color.setGreen(pGreen);
		color.setBlue(pBlue);
	}
	public void setColor(Color pColor) { a(pColor.getRed(), pColor.getGreen(), pColor.getBlue()); }
	public Color c() { return color; }
	public float getRed() { return color.getRed(); }
	public float getGreen() { return color.getGreen(); }
	public float getBlue() { return color.getBlue(); }
	public void m(float pAlpha) { alpha = pAlpha; }

	public void a(IOnTouchListener pListener) { touchListener = pListener; }
	public void setOnTouchListener(IOnTouchListener pListener) { a(pListener); }

	/** Called by the scene's touch dispatch with shape-local coordinates; true takes the touch. */
	public boolean onAreaTouched(TouchEvent pEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return a(pEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
	public boolean a(TouchEvent pEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return touchListener != null && touchListener.a(this, pEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
