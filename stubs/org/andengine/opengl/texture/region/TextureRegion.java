// Stand-in for the AndEngine 2D engine (API subset the project uses; draws nothing).
package org.andengine.opengl.texture.region;

public class TextureRegion implements ITextureRegion {
	private final float width, height;

	public TextureRegion(float pWidth, float pHeight) {
		width = pWidth;
		height = pHeight;
	}

	@Override
	public float getWidth() { return width; }
	@Override
	public float getHeight() { return height; }
}
