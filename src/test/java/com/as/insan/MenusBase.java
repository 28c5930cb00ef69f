package com.as.insan;

import android.media.MediaPlayer;

import com.as.insan.engine.AsButton;

import org.robolectric.shadows.ShadowMediaPlayer;

/** The back key, taps on buttons by their label and the game's music player, for the menu tests. */
public abstract class MenusBase extends GameTest {
	protected MediaPlayer player;

	/** Lets the music clips play (the host knows no media) and keeps the last player the game made. */
	protected void hearMusic() {
		// Without media info the shadow player refuses a source; an empty MediaInfo for every
		// source lets prepare and play go through.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		// Each new player replaces the last, so player is always the most recent one.
		ShadowMediaPlayer.setCreateListener((made, shadow) -> player = made);
	}

	protected void tapLabel(String label) {
		for (AsButton b : find(AsButton.class)) {
			if (b.getLabel().getText().equals(label)) {
				tap(b);
				return;
			}
		}
		// Only the first button with the label is tapped; if none has it, the test fails.
		throw new AssertionError("no button " + label);
	}
}
