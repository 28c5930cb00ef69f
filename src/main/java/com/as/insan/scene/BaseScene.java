/*
 * Serves as the base for the menu scenes. init reads an optional background and title resource
 * from the Deliver, and onResume attaches the title and can pop the scene. Subclasses put their
 * keys into the Deliver before they call super.init.
 */
package com.as.insan.scene;

import android.graphics.Color;

import com.as.insan.R;
import com.as.insan.engine.AsActivity;
import com.as.insan.engine.AsEngine;
import com.as.insan.engine.AsText;
import com.as.insan.engine.Deliver;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

public abstract class BaseScene extends Scene {

	protected Sprite background;
	protected Deliver deliver;
	protected AsText title;

	public void onEnter() {
	}

	public void init(Deliver deliver) {
		this.deliver = deliver;

		int resId = deliver.getInt("basescene_background", 0);
		if (resId != 0) {
			this.background = new Sprite(0, 0, 640, 480,
					AsActivity.getInstance().getTextureRegion(resId), AsActivity.getInstance().getVertexBufferObjectManager());
			this.attachChild(background);
		}

		// The title default is -1 rather than 0, so the title is skipped only when the key is
		// absent.
		resId = deliver.getInt("basescene_title", -1);
		if (resId != -1) {
			this.title = new AsText();
			this.title.setText(resId);
			this.title.setFontSize(35);
			this.title.setColor(Color.BLUE);
			// The title is built here but attached in onResume, after any children a subclass adds
			// in init, so it draws on top of them.
			this.title.setPosition(640 / 2, 35);
		}
	}

	public void onLeave() {
	}

	public void onResume(Deliver deliver) {
		if (this.title != null && !this.title.hasParent()) {
			this.attachChild(this.title);
		}

		// A deliver_result of 2 pops this scene as well, which lets a pushed dialog close the
		// scene beneath it.
		if (deliver.getInt("deliver_result") == 2) {
			AsEngine.getInstance().popScene();
		}
	}

	public void openSettings() {
		AsEngine.getInstance().playSound(R.raw.bl_select);
		AsEngine.getInstance().pushScene(new SettingScene());
	}

	public void close() {
		AsEngine.getInstance().playSound(R.raw.bl_select);
		AsEngine.getInstance().popScene();
	}

}
