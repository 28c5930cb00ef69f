/*
 * Each test starts the game, enters an adventure level through playLevel, buys the goal item in
 * price slot 6 three times, and checks the scene and Recorder states that follow. The second test
 * seeds Recorder first, so its clear counts as a later one.
 */
package com.as.insan;

import static org.junit.Assert.*;

import com.as.insan.engine.AsButton;
import com.as.insan.engine.Recorder;
import com.as.insan.scene.*;

import org.junit.Test;

/** Buying the goal egg's three pieces clears an adventure level. */
public class ClearTest extends RoundPlay {
	private void playLevel(int level) {
		idle(1.6f);
		// On the menu, button 0 leads to the level list, whose button i opens level i.
		tap(find(AsButton.class).get(0));
		tap(find(AsButton.class).get(level));
		assertTrue(scene() instanceof RoundScene);
		idle(2);
	}

	@Test
	public void firstClearShowsDialogAndOpensNextLevel() {
		start();
		playLevel(0);
		assertEquals("150", price(6));
		buy(6, 0);
		buy(6, 0); // 50 left: the piece is not sold
		assertTrue(texts().contains("50"));
		buy(6, 100);
		assertTrue(scene() instanceof RoundScene);
		buy(6, 150);
		assertTrue(scene() instanceof DialogScene);
		assertTrue(texts().containsAll(java.util.Arrays.asList(str(R.string.stage_cleared), str(R.string.first_cleared))));
		tap(320, 370);
		assertTrue(scene() instanceof SelectAdveScene);
		assertEquals(2, Recorder.getLevelState(0));
		assertEquals(0, Recorder.getChallengeState(0));
		assertFalse(Recorder.isPetUnlocked(0));
		tap(find(AsButton.class).get(2)); // still locked
		assertTrue(scene() instanceof SelectAdveScene);
		tap(find(AsButton.class).get(1));
		assertTrue(texts().contains("1-2"));
	}

	@Test
	public void laterClearOfWorldsLastStageHatchesItsPet() {
		start();
		Recorder.setLevelState(4, 2);
		Recorder.setLevelState(5, 2);
		Recorder.setChallengeState(0, 2);
		// This call marks level 4 as cleared, so the clear played below is not the first and
		// hatches the pet.
		Recorder.isFirstClear(4); // cleared once before
		playLevel(4);
		buy(6, 5000);
		buy(6, 5000);
		buy(6, 5000);
		assertTrue(scene() instanceof HatchScene);
		// Level 4 is the last of world 0 (index / 5 in RoundMgr), and its pet is names[4], the
		// horse.
		assertTrue(texts().contains(str(R.string.pet_horse)));
		assertTrue(Recorder.isPetUnlocked(4));
		assertEquals(1, Recorder.getSandboxState(0));
		assertEquals(2, Recorder.getChallengeState(0));
		assertEquals(2, Recorder.getLevelState(5));
		tap(320, 410);
		assertTrue(scene() instanceof SelectAdveScene);
	}
}
