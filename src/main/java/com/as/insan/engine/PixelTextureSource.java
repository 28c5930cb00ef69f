package com.as.insan.engine;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

/** A texture source over an ARGB pixel array (a screen capture): the width x height block at (x, y). */
public class PixelTextureSource implements IBitmapTextureAtlasSource {
	/**
	 * The array is kept as given; only the block at x, y is the texture.
	 */
	private final int pixels[];
	private final int x, y, width, height;

	public PixelTextureSource(int pixels[], int x, int y, int width, int height) {
		this.pixels = pixels;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	@Override
	public int getTextureWidth() {
		// The block's width, not the whole capture's.
		return width;
	}

	@Override
	public int getTextureHeight() {
		return height;
	}

}
