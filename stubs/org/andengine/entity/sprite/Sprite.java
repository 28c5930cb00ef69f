// Stand-in for the AndEngine 2D engine (API subset the project uses; draws nothing).
package org.andengine.entity.sprite;

import org.andengine.entity.shape.Shape;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Shape {
	private boolean flippedHorizontal, flippedVertical;

	/**
	 * This stub ignores the region and the vertex buffer manager, unlike AndEngine's Sprite, which
	 * keeps the region to draw it.
	 */
	public Sprite(float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight);
	}

	/** Sized like the region. */
	public Sprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight(), pTextureRegion, pVertexBufferObjectManager);
	}

	public void setFlippedHorizontal(boolean pFlippedHorizontal) { flippedHorizontal = pFlippedHorizontal; }

	public void setFlipped(boolean pFlippedHorizontal, boolean pFlippedVertical) {
		flippedHorizontal = pFlippedHorizontal;
		flippedVertical = pFlippedVertical;
	}
}
