/*
 * Shows a single pet chosen by pet_index from the Deliver. It plays that pet's idle animation,
 * prints the text named pet_ plus its name, and offers an OK button that closes the scene.
 */
package com.as.insan.scene;

import com.as.insan.R;
import com.as.insan.engine.AsActivity;
import com.as.insan.engine.AsButton;
import com.as.insan.engine.AsEngine;
import com.as.insan.engine.AsText;
import com.as.insan.engine.Deliver;
import com.as.insan.pet.Pet;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;

public class HatchScene extends BaseScene {

	@Override
	public void init(Deliver deliver) {
		deliver.put("basescene_background", R.drawable.com_bg_bg);
		deliver.put("basescene_title", R.string.se_hatch_s);
		super.init(deliver);

		// pet_index must be a valid index into Pet.names, because it is used to build both the
		// drawable name and the string name.
		final int index = deliver.getInt("pet_index");

		// The drawable name is pt_, the pet name, _idle and the variant from Pet.getIdleVariant.
		// The 114-pixel sprite at x 263 is centred on x 320.
		AnimatedSprite as = new AnimatedSprite(263, 115, 114, 114,
				AsActivity.getInstance().getTiledTextureRegion(AsActivity.getInstance().getDrawableId(
						"pt_" + Pet.names[index] + "_idle" + Pet.getIdleVariant(index))),
				AsActivity.getInstance().getVertexBufferObjectManager());
		as.animate(AsEngine.getInstance().getFrameDuration());
		this.attachChild(as);

		AsText at = new AsText();
		at.setPosition(640 / 2, 300);
		at.appendText(AsActivity.getInstance().getStringByName("pet_" + Pet.names[index]));
		at.setFontSize(30);
		at.setWrapWidth(500);
		this.attachChild(at);

		AsButton ab = new AsButton() {
			@Override
			public boolean onAreaTouched(TouchEvent event, float x, float y) {
				// ACTION_UP is the touch release, so the scene closes when the finger lifts.
				if (event.getAction() == TouchEvent.ACTION_UP) {
					HatchScene.this.close();
					return true;
				}

				return false;
			}
		};
		ab.setImage(AsActivity.getInstance().getTextureRegion(R.drawable.com_s_2));
		ab.setSize(192, 48);
		ab.setCenter(640 / 2, 410);
		ab.getLabel().setText(R.string.com_ok);
		ab.getLabel().setFontSize(25);
		this.attachChild(ab);
	}

}
