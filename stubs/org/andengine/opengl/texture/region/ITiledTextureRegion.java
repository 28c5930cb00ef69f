// Stand-in for the AndEngine 2D engine (API subset the project uses; draws nothing).
package org.andengine.opengl.texture.region;

/** Width and height are those of one tile. */
public interface ITiledTextureRegion extends ITextureRegion {
	int getTileCount();
}
