/*
 * Buys pets from prop box 6 in the first pet round until the round is cleared. Sandbox 0 is set to
 * state 1, which gives card 0 the challenge badge and leaves card 1 locked. Each purchase is
 * funded with MoneyMgr.earn first. The sixth pet opens the clear dialog, sets sandbox 0 to state 2
 * and turns card 0's badge into a pass.
 */
package com.as.insan;

import static org.junit.Assert.*;

import com.as.insan.engine.AsButton;
import com.as.insan.engine.Recorder;
import com.as.insan.pet.Pet;
import com.as.insan.scene.*;
import com.as.insan.stage.MoneyMgr;

import org.junit.Test;

/** A pet round sells the world's pets from box 6 at rising prices, then is cleared. */
public class PetRoundTest extends RoundPlay {
	@Test
	public void buyingEveryPetClearsTheRound() {
		start();
		Recorder.setSandboxState(0, 1);
		idle(1.6f);
		tap(find(AsButton.class).get(1));
		assertTrue(badge(0, R.drawable.bt_challenge));
		assertTrue(badge(1, R.drawable.bt_lock));
		tap(200, 320); // card 2, locked
		assertTrue(scene() instanceof SelectPetsScene);
		tap(190, 150);
		assertTrue(scene() instanceof RoundScene);
		assertTrue(texts().contains(str(R.string.mode_pet) + " 1"));
		idle(2);
		MoneyMgr.earn(1000);
		tap(467, 443);
		tap(467, 443); // the box is still turning: no second sale
		idle(1);
		assertEquals(1, find(Pet.class).size());
		// Pet n costs n times 100, from 200 for the second pet to 500 for the fifth, so each 1000
		// given covers the sale.
		for (int n = 2; n <= 5; n++) {
			assertEquals(n * 100 + "", price(6));
			buy(6, 1000);
			assertEquals(n, find(Pet.class).size());
		}
		assertTrue(scene() instanceof RoundScene);
		buy(6, 1000);
		assertTrue(scene() instanceof DialogScene);
		assertTrue(texts().contains(str(R.string.clear_dialog)));
		assertEquals(2, Recorder.getSandboxState(0));
		tap(320, 370);
		assertTrue(scene() instanceof SelectPetsScene);
		assertTrue(badge(0, R.drawable.bt_pass));
	}
}
