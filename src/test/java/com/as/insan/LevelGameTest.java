package com.as.insan;

import com.as.insan.engine.AsButton;
import com.as.insan.engine.Recorder;

import java.util.List;

/** Helpers for the level select, pet choice and round control tests. */
public abstract class LevelGameTest extends GameTest {
	/** Owns the given pets, as a player who hatched them. */
	protected void own(int... pets) {
		// With no arguments it owns nothing.
		for (int pet : pets) {
			Recorder.unlockPet(pet);
		}
	}

	/** Taps menu button 1 and gives the 21 level buttons. */
	protected List<AsButton> levels() {
		tap(find(AsButton.class).get(0));
		// Found after the tap, so these are the level select's buttons; index i is level i.
		return find(AsButton.class);
	}
}
