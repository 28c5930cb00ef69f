// Stand-in for the AndEngine 2D engine (API subset the project uses; draws nothing).
package org.andengine.util.color;

/** An opaque colour, channels 0..1. */
public class Color {
	private float red, green, blue;

	public Color(float pRed, float pGreen, float pBlue) {
		red = pRed;
		green = pGreen;
		blue = pBlue;
	}

	public float getRed() { return red; }
	public float getGreen() { return green; }
	public float getBlue() { return blue; }
	public void setRed(float pRed) { red = pRed; }
	public void setGreen(float pGreen) { green = pGreen; }
	public void setBlue(float pBlue) { blue = pBlue; }

	/** Packed ARGB int (alpha 0xFF), as android.graphics.Color uses. */
	public int getARGBPackedInt() {
		// Always opaque, unlike AndEngine's Color, which packs its own alpha.
		return 0xFF000000 | channel(red) << 16 | channel(green) << 8 | channel(blue);
	}

	private static int channel(float pValue) {
		return Math.round(Math.max(0, Math.min(1, pValue)) * 255);
	}
}
