package com.as.insan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.as.insan.engine.AsButton;
import com.as.insan.engine.Recorder;
import com.as.insan.engine.SliderBar;
import com.as.insan.scene.RoundScene;
import com.as.insan.scene.SelectAdveScene;

import org.junit.Test;

/** Music settings and level states are kept when the game is left and started again. */
public class ProgressTest extends MenusBase {
	@Test
	public void keptAcrossLaunches() {
		// Set before the launch so its player is captured.
		hearMusic();
		startToMenu();
		Recorder.setLevelState(0, 2); // a player who passed level 0 and so opened level 1
		// State 1: open but not passed.
		Recorder.setLevelState(1, 1);
		// Index 4 opens the settings.
		tap(find(AsButton.class).get(4));
		tap(355, 162); // music volume 0.5
		tap(225, 305); // music off
		tapLabel("OK");
		back();
		// OK in the exit dialog finishes the activity.
		tapLabel("OK");
		assertTrue(activity.isFinishing());
		// Ends the first launch before the second start.
		controller.pause().stop().destroy();

		startToMenu();
		// player is now the one the second launch made; music stays off.
		assertFalse(player.isPlaying());
		// The kept volume is applied even while music is off.
		assertEquals(0.5f, shadowOf(player).getLeftVolume(), 0.01f);
		tap(find(AsButton.class).get(4));
		assertEquals(0.5f, find(SliderBar.class).get(0).getValue(), 0.01f);
		tap(225, 305); // music on again
		assertTrue(player.isPlaying());
		tapLabel("OK");

		tap(find(AsButton.class).get(0));
		tap(319, 102); // level 2 (button 1-3) stays locked
		assertTrue(scene() instanceof SelectAdveScene);
		tap(197, 102); // level 1 (button 1-2) is open
		assertTrue(scene() instanceof RoundScene);
	}
}
