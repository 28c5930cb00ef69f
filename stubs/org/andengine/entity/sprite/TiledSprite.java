// Stand-in for the AndEngine 2D engine (API subset the project uses; draws nothing).
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A sprite showing one tile of a tiled region. */
public class TiledSprite extends Sprite {
	private final ITiledTextureRegion region;
	private int tileIndex;

	public TiledSprite(float pX, float pY, float pWidth, float pHeight, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
		region = pTiledTextureRegion;
	}

	public ITiledTextureRegion getTextureRegion() { return region; }
	public int getTileCount() { return region.getTileCount(); }
	public int getCurrentTileIndex() { return tileIndex; }
	public void setCurrentTileIndex(int pTileIndex) { tileIndex = pTileIndex; }
}
