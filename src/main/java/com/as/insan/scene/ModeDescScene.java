/*
 * Shows the mode description screen: a titled background and one left-aligned text block from
 * se_mode_content_s, wrapped at 500 pixels.
 */
package com.as.insan.scene;

import com.as.insan.R;
import com.as.insan.engine.AsText;
import com.as.insan.engine.Deliver;

import org.andengine.util.HorizontalAlign;

public class ModeDescScene extends BaseScene {

	@Override
	public void init(Deliver deliver) {
		deliver.put("basescene_background", R.drawable.com_bg_bg);
		deliver.put("basescene_title", R.string.se_mode_s);
		super.init(deliver);

		AsText at = new AsText();
		at.setText(R.string.se_mode_content_s);
		at.setHorizontalAlign(HorizontalAlign.LEFT);
		at.setFontSize(29);
		at.setWrapWidth(500);
		// Placed below the title, which BaseScene positions at y 35.
		at.setPosition(35 * 2, 130 * 2);
		this.attachChild(at);
	}

}
