/*
 * Shows the about screen: a titled background and one left-aligned text block. The text is copy_1,
 * then the version name from the package manager, a blank line and copy_2.
 */
package com.as.insan.scene;

import com.as.insan.R;
import com.as.insan.engine.AsActivity;
import com.as.insan.engine.AsText;
import com.as.insan.engine.Deliver;

import org.andengine.util.HorizontalAlign;

public class AboutScene extends BaseScene {

	@Override
	public void init(Deliver deliver) {
		deliver.put("basescene_background", R.drawable.com_bg_bg);
		deliver.put("basescene_title", R.string.mm_title_about);
		super.init(deliver);

		AsText at = new AsText();
		at.setText(R.string.copy_1);
		try {
			at.appendText(" " + AsActivity.getInstance().getPackageManager().
					getPackageInfo(AsActivity.getInstance().getPackageName(), 0).versionName);
		} catch (Exception e) {
			// the version number is optional
		}
		at.appendText("\n\n");
		at.appendText(R.string.copy_2);
		at.setHorizontalAlign(HorizontalAlign.LEFT);
		at.setFontSize(30);
		at.setPosition(85, 250);
		at.setWrapWidth(470);
		// Attached after super.init, so the text draws over the background sprite.
		this.attachChild(at);
	}

}
