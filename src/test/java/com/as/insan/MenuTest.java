package com.as.insan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.as.insan.engine.AsButton;
import com.as.insan.scene.BaseScene;
import com.as.insan.scene.DialogScene;

import org.junit.Test;

/** The menu's last button and the back key open the exit dialog; OK leaves the game, Cancel stays. */
public class MenuTest extends MenusBase {
	@Test
	public void lastButtonThenOkLeaves() {
		startToMenu();
		// Index 6 is the menu's last button.
		tap(find(AsButton.class).get(6));
		assertTrue(scene() instanceof DialogScene);
		tapLabel("OK");
		// isFinishing turns true once the activity has been told to finish.
		assertTrue(activity.isFinishing());
	}

	/** Cancel, and the back key in the dialog, close only the dialog. */
	@Test
	public void backKeyThenCancelStays() {
		startToMenu();
		BaseScene menu = scene();
		back();
		assertTrue(scene() instanceof DialogScene);
		tapLabel("Cancel");
		assertSame(menu, scene());
		// In the dialog the back key works as Cancel: the first back opens it, the second closes
		// it.
		back();
		back();
		assertSame(menu, scene());
		assertFalse(activity.isFinishing());
	}
}
