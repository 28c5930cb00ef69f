package com.as.insan;

import static org.junit.Assert.*;

import com.as.insan.engine.AsButton;
import com.as.insan.engine.Recorder;
import com.as.insan.scene.*;

import org.junit.Test;

/** A challenge chapter's prices rise over time; the goal box's third gift clears it. */
public class ChallengeTest extends RoundPlay {
	private String chapter(int n, int state) {
		// The chapter button's label, e.g. the chal string, " 1", a newline, then the open string.
		return str(R.string.chal) + " " + n + "\n" + str(state);
	}

	@Test
	public void thirdGoalGiftClearsTheChapter() {
		start();
		// Set before the select scene is built, so chapter 1 shows as open.
		Recorder.setChallengeState(0, 1);
		idle(1.6f);
		tap(find(AsButton.class).get(2));
		assertTrue(texts().contains(chapter(1, R.string.round_stage_open)));
		assertTrue(texts().contains(chapter(2, R.string.round_stage_closed)));
		tap(find(AsButton.class).get(1));
		assertTrue(scene() instanceof SelectChalScene);
		tap(find(AsButton.class).get(0));
		assertTrue(scene() instanceof RoundScene);
		idle(2);
		// After 2 s no rise has come yet; the 2 s more below bring the first, 5000 + 5000 / 100 =
		// 5050.
		assertEquals("5000", price(6));
		idle(2); // one rise every three seconds: 1/100 of the base price
		assertEquals("5050", price(6));
		assertEquals("101", price(0));
		buy(6, 6000);
		assertTrue(texts().contains("1150"));
		assertEquals("5000", price(6)); // a gift taken: prices back to base
		assertEquals("100", price(0));
		buy(6, 5000);
		assertTrue(scene() instanceof RoundScene);
		buy(6, 5000);
		assertTrue(scene() instanceof DialogScene);
		assertTrue(texts().contains(str(R.string.clear_dialog)));
		// 2 is passed.
		assertEquals(2, Recorder.getChallengeState(0));
		// The dialog's only button, centred at 320, 370.
		tap(320, 370);
		assertTrue(texts().contains(chapter(1, R.string.round_stage_done)));
	}
}
