package com.as.insan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.as.insan.adve.RoundAdve12;
import com.as.insan.adve.RoundAdve3;
import com.as.insan.adve.RoundAdve7;
import com.as.insan.engine.Recorder;
import com.as.insan.fish.Fish;
import com.as.insan.fish.FishMgr;
import com.as.insan.mons.Cyclops;
import com.as.insan.mons.DualHeads;
import com.as.insan.mons.Monster;
import com.as.insan.mons.MonsterMgr;
import com.as.insan.round.RoundBase.MonsterHint;
import com.as.insan.round.RoundMgr;
import com.as.insan.round.RoundPet0;

import org.junit.Test;

/** Monsters: a warning first; they hunt and kill fish; each touch hurts them and enough touches kill. */
public class MonsterTest extends BeastTest {
	/** Level 1-4 sends its monster; it kills a fish long before hunger would; each touch takes a hit point, the last leaves a coin. */
	@Test
	public void monsterKillsAFishAndTouchesKillIt() {
		// Level index 3 is "1-4".
		play(3);
		((RoundAdve3) RoundMgr.getRound()).spawnMonsters();
		// A short idle lets the spawned monster register before it is read.
		idle(0.1f);
		Monster monster = MonsterMgr.getMonsters().get(0);
		Fish prey = null;
		// Polls up to 10 s, in 0.1 s steps, for any fish that reports starving.
		for (int t = 0; t < 100 && prey == null; t++) {
			idle(0.1f);
			for (Object fish : FishMgr.getFishes()) {
				if (((Fish) fish).isStarving()) prey = (Fish) fish;
			}
		}
		assertNotNull(prey);
		// Every touch but the last must take exactly one hit point: with 3 left this checks 2 and
		// 1, then the touch below kills it.
		for (int left = hp(monster) - 1; left > 0; left--) {
			tap(monster);
			assertEquals(left, hp(monster));
		}
		tap(monster);
		assertFalse(monster.isRegistered());
		assertTrue(MonsterMgr.getMonsters().isEmpty());
		// The killing touch leaves one coin of kind 4.
		assertEquals(1, coins(4));
	}

	/** With no monster about, the round's timer sends the first wave after twice its interval: 6100 frames, about 201 s. */
	@Test
	public void timerSendsTheFirstWave() {
		play(3, 3); // the breeder keeps guppies coming
		// 198 s stays short of the first wave; 203 s in all passes it.
		idle(198);
		assertTrue(MonsterMgr.getMonsters().isEmpty());
		idle(5);
		assertEquals(1, MonsterMgr.getMonsters().size());
	}

	/** Level 2-3's cram ignores touches (only the final level enables them) and swallows a fish whole. */
	@Test
	public void cramIgnoresTouchesAndSwallowsFish() {
		play(7);
		((RoundAdve7) RoundMgr.getRound()).spawnMonsters();
		idle(2);
		Monster cram = MonsterMgr.getMonsters().get(0);
		for (int i = 0; i < 3; i++) {
			tap(cram);
		}
		// Three touches leave its hit points at 28.
		assertEquals(28, hp(cram));
		// Waits up to 10 s while both fish are alive.
		for (int t = 0; t < 100 && FishMgr.getFishCount() == 2; t++) {
			idle(0.1f);
		}
		assertTrue(FishMgr.getFishCount() < 2);
	}

	/** A pet round shows the hint where its monster will be, warns, and lets the monster in after 55 frames. */
	@Test
	public void hintComesBeforeTheMonster() {
		startToMenu();
		Recorder.setSandboxState(0, 1);
		// These two taps open pet round 0 from the menu by screen position, so they follow the
		// menu's layout.
		tap(465, 163.5f);
		tap(140, 110);
		((RoundPet0) RoundMgr.getRound()).spawnMonsters();
		MonsterHint hint = find(MonsterHint.class).get(0);
		// The monster must arrive between 1.7 s and 2 s, which brackets the 55 frames.
		idle(1.7f);
		assertTrue(MonsterMgr.getMonsters().isEmpty());
		idle(0.3f);
		assertTrue(find(MonsterHint.class).isEmpty());
		Monster monster = MonsterMgr.getMonsters().get(0);
		assertEquals(monster.getWidth(), hint.getWidth(), 0);
		// The hint must match the monster's width exactly and its center within 20 px.
		assertEquals(monster.getCenterX(), hint.getCenterX(), 20);
	}

	/** Every kind of MonsterMgr.create, enabled as the final level spawns them, dies of 17 touches at most (both heads of the dual heads). */
	@Test
	public void everyKindDiesOfTouches() {
		// Level index 20, the final level.
		play(20);
		for (int kind = 0; kind < 7; kind++) {
			Monster monster = MonsterMgr.create(kind, 17);
			// Enabled as the final level does; otherwise touches are ignored, as the cram shows.
			monster.setEnabled(true);
			monster.randomizePosition();
			monster.registerUpdate();
			idle(1);
			// taps is not reset between heads, so both dual heads together must fall within 17
			// touches; other kinds stop after one monster.
			for (int taps = 0; monster != null; monster = find(DualHeads.class).isEmpty() ? null : find(DualHeads.class).get(0)) {
				while (monster.isRegistered()) {
					tap(monster);
					assertTrue(++taps <= 17);
				}
			}
		}
	}

	/** Level 3-3's octopus, open, stays put and loses a hit point to each touch. */
	@Test
	public void openOctopusLosesHitPoints() {
		play(12);
		((RoundAdve12) RoundMgr.getRound()).spawnMonsters();
		idle(0.1f);
		Monster octopus = MonsterMgr.getMonsters().get(0);
		// Waits up to 10 s for it to stop moving.
		for (int t = 0; t < 100 && octopus.canMove(); t++) {
			idle(0.1f);
		}
		assertFalse(octopus.canMove());
		tap(octopus);
		assertEquals(71, hp(octopus));
	}

	/** The cyclops' energy ball leaves from its front and spares it; a touch sends the ball away from the touched side: touched below and right of its middle, it goes up and left. */
	@Test
	public void touchedBallFliesAway() {
		play(3);
		// Built directly with 72 hit points, outside any round's spawning.
		Cyclops cyclops = new Cyclops(72);
		cyclops.randomizePosition();
		cyclops.registerUpdate();
		while (find(Cyclops.EnergyBall.class).isEmpty()) {
			idle(0.1f);
		}
		Cyclops.EnergyBall ball = find(Cyclops.EnergyBall.class).get(0);
		float away = Math.abs(ball.getCenterX() - cyclops.getCenterX());
		idle(0.1f);
		// The ball must be farther from the cyclops' center after 0.1 s.
		assertTrue(Math.abs(ball.getCenterX() - cyclops.getCenterX()) > away);
		// Still 72: its own ball does not hurt it.
		assertEquals(72, hp(cyclops));
		float[] c = center(ball);
		// Touches 10 px right of and below the ball's center; smaller x and y afterwards mean up
		// and left here.
		tap(c[0] + 10, c[1] + 10);
		float x = ball.getX(), y = ball.getY();
		idle(0.1f);
		assertTrue(ball.getX() < x && ball.getY() < y);
	}
}
