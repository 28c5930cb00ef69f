/*
 * Builds a horizontal slider from four sprites attached to a transparent rectangle and maps the
 * knob position to a value from 0 to 1. The knob size is half the bar's height, so setWidth and
 * setHeight re-run updateLayout to resize and re-place every sprite. Touches and setValue clamp
 * the knob to the same range. A touch also reports the new value to the listener, if one is set.
 */
package com.as.insan.engine;

import com.as.insan.R;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class SliderBar extends Rectangle {
	public SliderBar(float pX, float pY, float pWidth, float pHeight)
	{
		super(pX, pY, pWidth, pHeight, AsActivity.getInstance().getVertexBufferObjectManager());
		setAlpha(0.0f);

		leftCap = new Sprite(0, 0, 1, 1, AsActivity.getInstance().getTextureRegion(R.drawable.slider_l), AsActivity.getInstance().getVertexBufferObjectManager());
		attachChild(leftCap);
		leftBody = new Sprite(0, 0, 1, 1, AsActivity.getInstance().getTextureRegion(R.drawable.slider_bg), AsActivity.getInstance().getVertexBufferObjectManager());
		attachChild(leftBody);

		rightCap = new Sprite(0, 0, 1, 1, AsActivity.getInstance().getTextureRegion(R.drawable.slider_bg), AsActivity.getInstance().getVertexBufferObjectManager());
		rightCap.setFlipped(true, false);
		attachChild(rightCap);

		// Attached last, so it is drawn above the track sprites.
		knob = new Sprite(0, 0, 1, 1, AsActivity.getInstance().getTextureRegion(R.drawable.slider_star), AsActivity.getInstance().getVertexBufferObjectManager());
		attachChild(knob);

		// Must run after all four sprites exist, because updateLayout dereferences each of them.
		updateLayout();
	}

	public void setListener(SliderListener listener)
	{
		this.listener = listener;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pAreaTouchEvent,
		final float pTouchAreaLocalX, final float pTouchAreaLocalY)
	{
		final float trackWidth = this.getTrackWidth();
		final float knobSize = this.getKnobSize();

		// Centers the knob on the touch, then clamps it. For example, width 200 and height 40 give
		// knobSize 20, and a touch at x 110 puts the knob at 100, inside the range 10 to 170.
		float knobX = pTouchAreaLocalX - knobSize * 0.5f;
		if (knobX < knobSize * 0.5f)
			knobX = knobSize * 0.5f;
		else if (knobX > trackWidth - knobSize * 1.5f)
			knobX = trackWidth - knobSize * 1.5f;
		knob.setPosition(knobX, knob.getY());
		// This is the inverse of the setValue formula, so the clamped range maps to 0..1. The
		// example above gives (100 - 10) / 160 = 0.5625.
		value = (knobX - knobSize * 0.5f) / (trackWidth - knobSize * 2.0f);

		if (listener != null)
		{
			listener.onValueChanged(this, value);
		}

		return true;
	}

	public float getTrackWidth()
	{
		return getWidth();
	}

	@Override
	public void setHeight(float pHeight)
	{
		super.setHeight(pHeight);
		this.updateLayout();
	}

	protected void updateLayout()
	{
		final float trackWidth = this.getTrackWidth();
		final float knobSize = this.getKnobSize();

		leftCap.setPosition(knobSize * 1.0f - 1, knobSize * 0.5f);
		leftCap.setWidth(trackWidth - knobSize * 2.0f + 2);
		leftCap.setHeight(knobSize);

		leftBody.setPosition(0, knobSize * 0.5f);
		leftBody.setWidth(knobSize);
		leftBody.setHeight(knobSize);

		rightCap.setPosition(trackWidth - knobSize, knobSize * 0.5f);
		rightCap.setWidth(knobSize);
		rightCap.setHeight(knobSize);

		knob.setPosition(knobSize, knobSize * 0.5f);
		knob.setWidth(knobSize);
		knob.setHeight(knobSize);

		// The layout reset the knob to a fixed x, so this re-places it for the stored value at the
		// new size.
		this.setValue(this.getValue());
	}

	public float getKnobSize()
	{
		return getHeight() * 0.5f;
	}

	@Override
	public void setWidth(float pWidth)
	{
		super.setWidth(pWidth);
		this.updateLayout();
	}

	public void setValue(final float pValue)
	{
		value = pValue;

		final float trackWidth = this.getTrackWidth();
		final float knobSize = this.getKnobSize();

		// Value 0 puts the knob at knobSize / 2, and value 1 puts it at trackWidth - 1.5 *
		// knobSize.
		float knobX = (trackWidth - 2.0f * knobSize) * value + knobSize * 0.5f;
		if (knobX < knobSize * 0.5f)
			knobX = knobSize * 0.5f;
		else if (knobX > trackWidth - knobSize * 1.5f)
			knobX = trackWidth - knobSize * 1.5f;
		knob.setPosition(knobX, knob.getY());
	}

	public float getValue()
	{
		return value;
	}

	private float value = 0.0f;
	private SliderListener listener;
	private Sprite leftCap;
	private Sprite leftBody;
	private Sprite rightCap;
	private Sprite knob;

	public interface SliderListener
	{
		public void onValueChanged(SliderBar slider, float value);
	}
}
