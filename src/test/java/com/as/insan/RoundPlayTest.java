package com.as.insan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.as.insan.engine.AsButton;
import com.as.insan.fish.FishMgr;
import com.as.insan.fish.Guppy;
import com.as.insan.round.RoundBase;
import com.as.insan.round.RoundMgr;
import com.as.insan.scene.DialogScene;
import com.as.insan.scene.RoundScene;
import com.as.insan.scene.SelectAdveScene;
import com.as.insan.stage.FoodMgr;
import com.as.insan.stage.Money;
import com.as.insan.stage.MoneyMgr;

import org.andengine.util.math.MathUtils;
import org.junit.Test;

/** The economy of a round on adventure level 0: food, growth, coins, hunger, box 0, the fail dialog. */
public class RoundPlayTest extends GameTest {
	/** From the menu to level "1-1" (no pets: the round starts at once); the two starter guppies come after 1 s. */
	private void enterLevel0() {
		// Fixed seed so each run plays out the same.
		MathUtils.RANDOM.setSeed(7);
		startToMenu();
		tap(find(AsButton.class).get(0));
		// The first button of the level select is level 0.
		tap(find(AsButton.class).get(0));
		// 1.2 s covers the 1 s before the starter guppies come.
		idle(1.2f);
	}

	private int money() {
		// Button 1's label shows the money as a whole number.
		return Integer.parseInt(find(AsButton.class).get(1).getLabel().getText());
	}

	private Guppy guppy(int i) {
		return (Guppy) FishMgr.getFishes().get(i);
	}

	/** Food costs 5 and takes the one slot; hungry guppies eat it and grow; a coin lies a while, a touch collects it. */
	@Test
	public void feedGrowCollect() {
		enterLevel0();
		assertTrue(scene() instanceof RoundScene);
		assertEquals(200, money());
		assertEquals(2, FishMgr.getFishCount());
		tap(320, 440);
		assertEquals("the ground strip is no water", 200, money());
		int coins = 0;
		// Runs until either guppy reaches stage 2; 300 steps of 0.5 s give 150 s at most.
		for (int t = 0; guppy(0).getStage() < 2 && guppy(1).getStage() < 2; t++) {
			assertTrue("the guppies did not grow", t < 300);
			if (FoodMgr.getFoods().isEmpty()) {
				int before = money();
				// Food dropped above the guppy, at y 80.
				tap(guppy(0).getCenterX(), 80);
				assertEquals(before - 5, money());
				tap(guppy(1).getCenterX(), 80);
				assertEquals("one food slot", before - 5, money());
				assertEquals(1, FoodMgr.getFoods().size());
			}
			idle(0.5f);
			if (MoneyMgr.getActiveCoins().isEmpty()) {
				continue;
			}
			Money coin = (Money) MoneyMgr.getActiveCoins().get(0);
			assertEquals(15, coin.getScore());
			int before = money();
			// The first coin is left alone and must vanish within 6 s without paying; later coins
			// are touched for 15.
			if (coins++ == 0) {
				idle(6);
				assertFalse("an untouched coin goes", coin.isRegistered());
				assertEquals(before, money());
			} else {
				tap(coin);
				assertFalse(coin.isRegistered());
				assertEquals(before + 15, money());
			}
		}
		assertTrue(coins > 1);
		idle(1);
		// A grown guppy is exactly 84.5 wide.
		assertEquals(84.5f, Math.max(guppy(0).getWidth(), guppy(1).getWidth()), 0);
	}

	/** Box 0 sells a guppy for 100 while money lasts; without money no food drops; the round fails only with no fish. */
	@Test
	public void boxBuysGuppiesUntilMoneyRunsOut() {
		enterLevel0();
		idle(5);
		for (int i = 1; i <= 3; i++) {
			tap(48, 443);
			// Money goes 100, 0, 0 and fish 3, 4, 4: the third tap buys nothing.
			assertEquals(Math.max(0, 200 - 100 * i), money());
			assertEquals(Math.min(4, 2 + i), FishMgr.getFishCount());
		}
		tap(320, 200);
		assertTrue("food costs money", FoodMgr.getFoods().isEmpty());
		Guppy first = guppy(0);
		// The idle art while still fed.
		Object fed = first.idleState.getSprite().getTextureRegion();
		// 8 s on it looks hungry but is not yet starving; 3 s more and it is.
		idle(8);
		assertNotSame("a starving guppy looks hungry", fed, first.idleState.getSprite().getTextureRegion());
		assertFalse(first.isStarving());
		idle(3);
		assertTrue(first.isStarving());
		idle(3);
		// 3 s later two of the four have died, and the round goes on.
		assertEquals(2, FishMgr.getFishCount());
		assertTrue(scene() instanceof RoundScene);
		idle(5);
		// Only with no fish left does the fail dialog come.
		assertEquals(0, FishMgr.getFishCount());
		assertTrue(scene() instanceof DialogScene);
	}

	/** The fail dialog: revive starts the level again (through pet choice), the back key leaves the round. */
	@Test
	public void failDialogRevivesOrLeaves() {
		enterLevel0();
		RoundBase round = RoundMgr.getRound();
		// 18 s unfed is enough for every fish to die.
		idle(18);
		assertTrue(scene() instanceof DialogScene);
		assertEquals("Try Again", find(AsButton.class).get(1).getLabel().getText());
		tap(find(AsButton.class).get(1));
		assertTrue(scene() instanceof RoundScene);
		// Revive makes a new round object and resets money to 200.
		assertNotSame(round, RoundMgr.getRound());
		assertEquals(200, money());
		idle(1.2f);
		assertEquals(2, FishMgr.getFishCount());
		idle(18);
		// Back in the fail dialog leaves for the level select.
		back();
		assertTrue(scene() instanceof SelectAdveScene);
	}
}
