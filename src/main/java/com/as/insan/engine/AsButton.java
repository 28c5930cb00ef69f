package com.as.insan.engine;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * A touchable box whose own body is transparent: only the image (stretched over the box) and the
 * label (centred, in front of the image) show. Touches come through the engine's shape hooks.
 */
public class AsButton extends Rectangle {
	private final AsText label = new AsText();
	private Sprite image;

	public AsButton() {
		super(0, 0, 100, 40, AsActivity.getInstance().getVertexBufferObjectManager());
		m(0);
		label.e(1);
		attachChild(label);
		a_();
	}

	public AsText getLabel() {
		return label;
	}

	public void setImage(ITextureRegion region) {
		if (image != null) {
			image.detachSelf();
		}
		image = new Sprite(0, 0, T(), i_(), region, AsActivity.getInstance().getVertexBufferObjectManager());
		attachChild(image);
		// the label has the higher z-index, so sorting puts it back in front of the new image
		J();
	}

	public void setCenter(float x, float y) {
		e(x - T() / 2, y - i_() / 2);
	}

	@Override
	protected void a_() {
		super.a_();
		label.e(T() / 2, i_() / 2);
		if (image != null) {
			image.l(T(), i_());
		}
	}

}
