package com.as.insan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.as.insan.engine.AsButton;
import com.as.insan.engine.Recorder;
import com.as.insan.fish.Victim;
import com.as.insan.round.RoundMgr;
import com.as.insan.scene.RoundScene;
import com.as.insan.scene.SelectAdveScene;

import org.andengine.util.math.MathUtils;
import org.junit.Test;

import java.util.List;

/** The adventure level select. */
public class LevelSelectTest extends LevelGameTest {
	/** 21 levels; touching the water sends a fish there; level 0, open at first, starts its round. */
	@Test
	public void waterAndFirstLevel() {
		// A fixed seed keeps the fish's paths the same in every run.
		MathUtils.RANDOM.setSeed(1);
		startToMenu();
		List<AsButton> levels = levels();
		assertEquals(21, levels.size());
		// A point in the water; a fish counts as reaching it within 1 px on both axes.
		tap(400, 20);
		boolean reached = false;
		// checked every frame: an idle fish soon wanders off again
		for (int i = 0; i < 180 && !reached; i++) {
			// 180 frames of 0.033 s give about 6 s.
			idle(0.033f);
			for (Victim fish : find(Victim.class)) {
				reached |= Math.abs(fish.getCenterX() - 400) < 1 && Math.abs(fish.getCenterY() - 20) < 1;
			}
		}
		assertTrue(reached);
		tap(levels.get(0));
		assertTrue(scene() instanceof RoundScene);
		// Titles count five levels per world: index 0 is "1-1", index 1 is "1-2".
		assertEquals("1-1", RoundMgr.getRound().getTitle());
	}

	/** A locked level does nothing; a passed one is played again. */
	@Test
	public void lockedAndPassed() {
		startToMenu();
		// State 2 marks level 1 passed; level 2 keeps its default state and stays locked.
		Recorder.setLevelState(1, 2);
		List<AsButton> levels = levels();
		tap(levels.get(2));
		assertTrue(scene() instanceof SelectAdveScene);
		tap(levels.get(1));
		assertEquals("1-2", RoundMgr.getRound().getTitle());
	}
}
