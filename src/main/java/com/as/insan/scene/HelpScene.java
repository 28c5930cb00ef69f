/*
 * Shows a help menu with four rows, each an icon and a button. Releasing a button plays the select
 * sound and pushes one of four scenes: PetScene with deliver_intent 0, HowToPlayScene,
 * ModeDescScene or AboutScene.
 */
package com.as.insan.scene;

import com.as.insan.R;
import com.as.insan.engine.AsActivity;
import com.as.insan.engine.AsButton;
import com.as.insan.engine.AsEngine;
import com.as.insan.engine.Deliver;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class HelpScene extends BaseScene {

	@Override
	public void init(Deliver deliver) {
		deliver.put("basescene_background", R.drawable.com_bg_border);
		deliver.put("basescene_title", R.string.se_help_s);
		super.init(deliver);

		// Attached after super.init, so this full-screen sprite draws on top of the com_bg_border
		// background.
		this.attachChild(new Sprite(0, 0, 640, 480, 
				AsActivity.getInstance().getTextureRegion(R.drawable.com_bg),
				AsActivity.getInstance().getVertexBufferObjectManager()));

		// Icons 0 and 2 are AnimatedSprite, and the two casts below depend on that order.
		Sprite icons[] = { new AnimatedSprite(0, 0,
				AsActivity.getInstance().getTiledTextureRegion(R.drawable.pt_golden_idle1),
				AsActivity.getInstance().getVertexBufferObjectManager()), new Sprite(0, 0,
						AsActivity.getInstance().getTextureRegion(2130837538),
						AsActivity.getInstance().getVertexBufferObjectManager()), new AnimatedSprite(0, 0,
								AsActivity.getInstance().getTiledTextureRegion(R.drawable.ms_afj_a),
								AsActivity.getInstance().getVertexBufferObjectManager()),
								new Sprite(0, 0, AsActivity.getInstance().getTextureRegion(R.drawable.stage_com_oc),
										AsActivity.getInstance().getVertexBufferObjectManager()) };
		((AnimatedSprite) icons[0]).animate(AsEngine.getInstance().getFrameDuration());
		((AnimatedSprite) icons[2]).animate(AsEngine.getInstance().getFrameDuration());

		// ts, icons and btns line up by index, so all three must keep four entries, in the same
		// order as the branches in onAreaTouched.
		String ts[] = AsActivity.getInstance().getStrings(R.string.se_pet_s, R.string.se_tutorial_s,
				R.string.se_mode_s, R.string.mm_title_about);

		final AsButton btns[] = new AsButton[4];
		for (int i = 0; i < btns.length; i++) {
			btns[i] = new AsButton() {
				@Override
				public boolean onAreaTouched(TouchEvent event, float x, float y) {
					if (TouchEvent.ACTION_UP == event.getAction()) {
						AsEngine.getInstance().playSound(R.raw.bl_select);
						// The button is found by comparing itself with the shared final array,
						// which is filled before any touch can arrive.
						if (btns[0] == this) {
							AsEngine.getInstance().pushScene(new PetScene(),
									new Deliver("deliver_intent", 0));
						} else if (btns[1] == this) {
							AsEngine.getInstance().pushScene(new HowToPlayScene());
						} else if (btns[2] == this) {
							AsEngine.getInstance().pushScene(new ModeDescScene());
						} else if (btns[3] == this) {
							AsEngine.getInstance().pushScene(new AboutScene());
						}
						return true;
					}

					return false;
				}
			};
			btns[i].setSize(230f, 65f);
			// Buttons are centred at x 320 and y 108, 203, 298 and 393. Each icon is placed at y
			// 80 + 95i, which is 28 above its button centre.
			btns[i].setCenter(640f / 4 * 2f, 108f + i * 95f);
			btns[i].getLabel().setText(ts[i]);
			btns[i].getLabel().setFontSize(35);

			icons[i].setPosition(140f, 80f + i * 95f);
			icons[i].setSize(60f, 60f);
			this.attachChild(icons[i]);
			this.attachChild(btns[i]);
		}
	}

}
