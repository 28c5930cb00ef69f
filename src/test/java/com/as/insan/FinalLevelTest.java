package com.as.insan;

import static org.junit.Assert.*;

import android.view.MotionEvent;

import com.as.insan.engine.AsButton;
import com.as.insan.engine.Recorder;
import com.as.insan.fish.Victim;
import com.as.insan.mons.Boss;
import com.as.insan.mons.Monster;
import com.as.insan.scene.*;
import com.as.insan.stage.Food;

import org.junit.Test;

/** The final level, twenty victims and a boss beaten by touches. */
public class FinalLevelTest extends RoundPlay {
	@Test
	public void bossDefeatIsRecorded() {
		start();
		// Opened directly; the final level has no pet choice.
		Recorder.setLevelState(20, 1);
		idle(1.6f);
		tap(find(AsButton.class).get(0));
		tap(find(AsButton.class).get(20)); // no pet choice
		assertTrue(scene() instanceof RoundScene);
		assertTrue(texts().contains(str(R.string.rank5) + " 5"));
		idle(0.5f);
		assertEquals(20, find(Victim.class).size());
		Boss boss = find(Boss.class).get(0);
		tap(320, 250); // touches drop no food here
		assertTrue(find(Food.class).isEmpty());
		idle(8);
		int ground = 0;
		for (Victim v : find(Victim.class)) {
			// An exact compare works, as a ground victim's steps have dy 0 and its height never
			// changes.
			if (v.getCenterY() == RoundScene.getMidLine()) ground++;
		}
		assertEquals(4, ground); // victims 0, 1, 7 and 14 stay on the ground
		assertTrue(find(Monster.class).size() > 1); // monsters come within seconds, not minutes
		// At most 700 touch pairs, stopping once the round ends. The boss's centre is taken again
		// each time, as it moves.
		for (int i = 0; i < 700 && scene() instanceof RoundScene; i++) {
			float[] c = center(boss);
			touch(c[0], c[1], MotionEvent.ACTION_DOWN);
			touch(c[0], c[1], MotionEvent.ACTION_UP);
		}
		assertTrue(scene() instanceof DialogScene);
		assertTrue(texts().contains(str(R.string.dialog_completed)));
		assertEquals(2, Recorder.getLevelState(20));
		// The dialog's only button.
		tap(320, 370);
		assertTrue(scene() instanceof SelectAdveScene);
	}
}
