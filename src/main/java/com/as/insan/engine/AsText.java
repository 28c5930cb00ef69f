/*
 * Only stores the string and its look: the setters just keep their values, appendText
 * concatenates, and the int overloads first turn a string resource id into text through the
 * activity.
 */
package com.as.insan.engine;

import android.graphics.Color;

import org.andengine.entity.Entity;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.VerticalAlign;

/** A text entity: holds the string and how it is to look (size, ARGB colour, alignment, wrap width). */
public class AsText extends Entity {
	private String text = "";
	private float fontSize = 20;
	private int color = Color.WHITE;
	/**
	 * Null until set, as is the vertical alignment, which only setAlign sets.
	 */
	private HorizontalAlign horizontalAlign;
	private VerticalAlign verticalAlign;
	/**
	 * 0 until setWrapWidth is called.
	 */
	private float wrapWidth;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setText(int id) {
		setText(AsActivity.getInstance().getString(id));
	}

	public void appendText(String text) {
		// On the default empty text this yields just the appended string.
		this.text += text;
	}

	public void appendText(int id) {
		appendText(AsActivity.getInstance().getString(id));
	}

	public void setFontSize(float size) {
		this.fontSize = size;
	}

	public void setColor(int argb) {
		this.color = argb;
	}

	public void setHorizontalAlign(HorizontalAlign align) {
		this.horizontalAlign = align;
	}

	public void setAlign(HorizontalAlign horizontal, VerticalAlign vertical) {
		this.horizontalAlign = horizontal;
		this.verticalAlign = vertical;
	}

	public void setWrapWidth(float width) {
		this.wrapWidth = width;
	}

}
