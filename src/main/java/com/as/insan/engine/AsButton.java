package com.as.insan.engine;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * A touchable box whose own body is transparent: only the image (stretched over the box) and the
 * label (centred, in front of the image) show. Touches come through the engine's shape hooks.
 */
public class AsButton extends Rectangle {
	/**
	 * Its position is reset to the box centre on every vertex update, so the label stays centred
	 * when the box is resized.
	 */
	private final AsText label = new AsText();
	private Sprite image;

	public AsButton() {
		super(0, 0, 100, 40, AsActivity.getInstance().getVertexBufferObjectManager());
		setAlpha(0);
		label.setZIndex(1);
		attachChild(label);
		// Run once here, so the label starts centred on the default 100x40 box, at 50, 20.
		onUpdateVertices();
	}

	public AsText getLabel() {
		return label;
	}

	public void setImage(ITextureRegion region) {
		if (image != null) {
			image.detachSelf();
		}
		// It is sized to the box as it is now; onUpdateVertices keeps it matching later size
		// changes.
		image = new Sprite(0, 0, getWidth(), getHeight(), region, AsActivity.getInstance().getVertexBufferObjectManager());
		attachChild(image);
		// the label has the higher z-index, so sorting puts it back in front of the new image
		sortChildren();
	}

	public void setCenter(float x, float y) {
		// Uses the current size, so call it after setSize: a 140x45 box centred on 320, 370 goes
		// to 250, 347.5.
		setPosition(x - getWidth() / 2, y - getHeight() / 2);
	}

	@Override
	protected void onUpdateVertices() {
		super.onUpdateVertices();
		label.setPosition(getWidth() / 2, getHeight() / 2);
		if (image != null) {
			image.setSize(getWidth(), getHeight());
		}
	}

}
