// Stand-in for the AndEngine 2D engine (API subset the project uses; draws nothing).
package org.andengine.opengl.texture.region;

/** A strip of equal tiles; width and height are one tile's. */
public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
	private final int tileCount;

	public TiledTextureRegion(float pTileWidth, float pTileHeight, int pTileCount) {
		super(pTileWidth, pTileHeight);
		tileCount = pTileCount;
	}

	@Override
	public int getTileCount() { return tileCount; }
}
