/*
 * Title screen that shows only a background and opens the menu 1.5 seconds after each resume,
 * through run; openSettings and close are overridden to do nothing.
 */
package com.as.insan.scene;

import com.as.insan.R;
import com.as.insan.engine.AsEngine;
import com.as.insan.engine.Deliver;

public class StartScene extends BaseScene implements Runnable {
	@Override
	public void init(Deliver args) {

		args.put("basescene_background", Integer.valueOf(R.drawable.background_title));
		super.init(args);
	}

	@Override
	public void openSettings() {
	}

	@Override
	public void close() {
	}

	@Override
	public void onResume(Deliver args) {
		super.onResume(args);
		// Unscheduling first keeps repeated resumes from stacking several pending calls to
		// showMenu.
		AsEngine.getInstance().unschedule(this);
		AsEngine.getInstance().schedule(this, 1.5f);
	}

	@Override
	public void run() {
		AsEngine.getInstance().showMenu();
	}
}
