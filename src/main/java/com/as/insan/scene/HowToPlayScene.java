/*
 * Shows six help texts, help_0 to help_5, over a how-to-play background with no title. They are
 * laid out in a grid of three columns and two rows.
 */
package com.as.insan.scene;

import com.as.insan.R;
import com.as.insan.engine.AsActivity;
import com.as.insan.engine.AsText;
import com.as.insan.engine.Deliver;

import org.andengine.util.HorizontalAlign;
import org.andengine.util.VerticalAlign;

public class HowToPlayScene extends BaseScene {

	@Override
	public void init(Deliver deliver) {
		deliver.put("basescene_background", R.drawable.com_bg_howtoplay);
		super.init(deliver);

		final AsText at[] = new AsText[6];
		for (int i = 0; i < at.length; i++) {
			at[i] = new AsText();
			at[i].appendText(AsActivity.getInstance().getStringByName("help_" + i));
			at[i].setAlign(HorizontalAlign.LEFT, VerticalAlign.TOP);
			at[i].setFontSize(22);
			at[i].setWrapWidth(190);
			// Columns sit at x 3, 217 and 431 and rows at y 160 and 400; for example, i = 4 gives
			// x 217, y 400.
			at[i].setPosition(3 + i % 3 * 214, 160 + i / 3 * 240);
			this.attachChild(at[i]);
		}
	}

}
