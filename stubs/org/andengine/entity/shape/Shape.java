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

	public float getWidth() { return width; }
	public float getHeight() { return height; }

	public void setSize(float pWidth, float pHeight) {
		width = pWidth;
		height = pHeight;
		onUpdateVertices();
	}
	public void setWidth(float pWidth) {
		width = pWidth;
		onUpdateVertices();
	}
	public void setHeight(float pHeight) {
		height = pHeight;
		onUpdateVertices();
	}
	/** Called after every size change. */
	protected void onUpdateVertices() {
	}

	public void setColor(float pRed, float pGreen, float pBlue) {
		color.setRed(pRed);
		color.setGreen(pGreen);
		color.setBlue(pBlue);
	}
	public void setColor(Color pColor) { setColor(pColor.getRed(), pColor.getGreen(), pColor.getBlue()); }
	public Color getColor() { return color; }
	public float getRed() { return color.getRed(); }
	public float getGreen() { return color.getGreen(); }
	public float getBlue() { return color.getBlue(); }
	public void setAlpha(float pAlpha) { alpha = pAlpha; }

	public void setOnTouchListener(IOnTouchListener pListener) { touchListener = pListener; }

	/** Called by the scene's touch dispatch with shape-local coordinates; true takes the touch. */
	public boolean onAreaTouched(TouchEvent pEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return touchListener != null && touchListener.onTouch(this, pEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
