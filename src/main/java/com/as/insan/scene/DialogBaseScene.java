/*
 * Serves as the base for dialog scenes. It drops the full-screen background and shows a 640x480
 * pixel capture from the Deliver as the backdrop, when one is given. It then draws a smaller panel
 * and moves the title onto it.
 */
package com.as.insan.scene;

import com.as.insan.R;
import com.as.insan.engine.AsActivity;
import com.as.insan.engine.Deliver;
import com.as.insan.engine.PixelTextureSource;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;

public abstract class DialogBaseScene extends BaseScene {

	@Override
	public void init(Deliver deliver) {
		deliver.remove("basescene_background");
		super.init(deliver);

		int pixels[] = deliver.getIntArray("dialogbasescene_capture");
		if (pixels != null) {
			TextureRegion tr = TextureRegionFactory.createFromSource(AsActivity.getInstance().createTextureAtlas(640, 480),
					new PixelTextureSource(pixels, 0, 0, 640, 480), 0, 0);
			this.attachChild(new Sprite(0, 0, 640, 480, tr, AsActivity.getInstance().getVertexBufferObjectManager()));
		}

		// The 512x384 panel is centred, since (640-512)/2 = 64 and (480-384)/2 = 48.
		this.background = new Sprite(64, 48, 512, 384,
				AsActivity.getInstance().getTextureRegion(R.drawable.com_bg_bg),
				AsActivity.getInstance().getVertexBufferObjectManager());
		this.attachChild(background);

		if (this.title != null) {
			this.title.setPosition(640 / 2, 160 / 2);
		}
	}

	/**
	 * Left empty, so a dialog scene opens no settings scene.
	 */
	@Override
	public void openSettings() {
	}

}
