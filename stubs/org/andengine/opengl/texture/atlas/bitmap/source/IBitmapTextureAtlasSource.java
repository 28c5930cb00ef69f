// Stand-in for the AndEngine 2D engine (API subset the project uses; draws nothing).
package org.andengine.opengl.texture.atlas.bitmap.source;

public interface IBitmapTextureAtlasSource {
	int getTextureWidth();
	int getTextureHeight();
}
