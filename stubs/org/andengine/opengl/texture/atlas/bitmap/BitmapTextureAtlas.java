// Stand-in for the AndEngine 2D engine (API subset the project uses; draws nothing).
package org.andengine.opengl.texture.atlas.bitmap;

/** Holds nothing: no renderer, nothing is uploaded. */
public class BitmapTextureAtlas {
	public BitmapTextureAtlas(int pWidth, int pHeight) {
	}
}
