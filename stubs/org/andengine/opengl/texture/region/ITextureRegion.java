// Stand-in for the AndEngine 2D engine (API subset the project uses; draws nothing).
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
	float getWidth();
	float getHeight();
}
