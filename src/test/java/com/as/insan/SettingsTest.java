package com.as.insan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;

import com.as.insan.engine.AsButton;
import com.as.insan.engine.AsEngine;
import com.as.insan.engine.Recorder;
import com.as.insan.engine.SliderBar;
import com.as.insan.scene.HomeScene;
import com.as.insan.scene.SettingScene;

import org.junit.Test;

/** Menu button 5 opens the settings; sliders and the music button are kept and applied; OK returns. */
public class SettingsTest extends MenusBase {
	@Test
	public void slidersAndMusicButton() {
		hearMusic();
		startToMenu();
		// Music plays from the start.
		assertTrue(player.isPlaying());
		// Index 4 opens the settings.
		tap(find(AsButton.class).get(4));
		assertTrue(scene() instanceof SettingScene);
		// The music slider starts at full volume.
		assertEquals(1, find(SliderBar.class).get(0).getValue(), 0);

		tap(355, 162); // middle of the music slider
		assertEquals(0.5f, Recorder.getMusicVolume(), 0.01f);
		// Applied at once to the player.
		assertEquals(0.5f, shadowOf(player).getLeftVolume(), 0.01f);
		touch(195, 232, MotionEvent.ACTION_DOWN); // left end of the sound slider, clamped to 0
		assertEquals(0, Recorder.getEffectVolume(), 0);
		// Applied at once to the sound manager too.
		assertEquals(0, AsEngine.getInstance().getSoundManager().getVolume(), 0);
		touch(519, 232, MotionEvent.ACTION_MOVE); // dragged to the right end, clamped to 1
		touch(519, 232, MotionEvent.ACTION_UP);
		assertEquals(1, Recorder.getEffectVolume(), 0);

		tap(225, 305); // music off
		// The setting and the player change together.
		assertFalse(Recorder.isMusicOn());
		assertFalse(player.isPlaying());
		tap(225, 305); // and on again
		assertTrue(Recorder.isMusicOn());
		assertTrue(player.isPlaying());

		tapLabel("OK");
		assertTrue(scene() instanceof HomeScene);
	}
}
