/*
 * Coloured 80x80 rectangle used as one grid cell. The grid setters place and size it on an 80-unit
 * pitch with a 3.6 inset, and the colour helpers give random, weakest-channel-cleared or inverted
 * tints.
 */
package com.as.insan.stage;

import com.as.insan.engine.AsActivity;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.util.color.Color;
import org.andengine.util.math.MathUtils;

public class Cell extends Rectangle {
	public Cell() {
		super(0, 0, 80, 80, AsActivity.getInstance().getVertexBufferObjectManager());
	}

	public static Color randomColor() {
		return new Color(MathUtils.random(0f, 1f), MathUtils.random(0f, 1f), MathUtils.random(0f, 1f));
	}

	/**
	 * With bias, the weakest channel of the passed Color itself is set to 0, with ties going to
	 * red, then green, then blue. For example, (0.2, 0.5, 0.9) becomes (0, 0.5, 0.9).
	 */
	public void tintDominant(Color color, boolean bias) {
		if (bias) {
			float r = color.getRed();
			float g = color.getGreen();
			float b = color.getBlue();
			if (r <= g && r <= b) {
				color.setRed(0);
			} else if (g <= r && g <= b) {
				color.setGreen(0);
			} else {
				color.setBlue(0);
			}
		}
		setColor(color);
	}

	public void setGridPosition(int column, int row) {
		// Column 2 gives x = 160 + 3.6 = 163.6.
		setX(column * 80.0f + 3.6f);
		setY(row * 80.0f + 3.6f);
	}

	public void setGridSize(int columns, int rows) {
		// Size spans columns cells minus both insets, so one cell is 72.8 wide.
		setWidth(columns * 80.0f - 3.6f - 3.6f);
		setHeight(rows * 80.0f - 3.6f - 3.6f);
	}

	public Color getInvertedColor() {
		// Each channel is mirrored, so a red of 0.3 becomes 0.7.
		return new Color(1 - getRed(), 1 - getGreen(), 1 - getBlue());
	}
}
