package com.as.insan;

import com.as.insan.engine.AsButton;
import com.as.insan.engine.AsText;
import com.as.insan.engine.Recorder;
import com.as.insan.mons.Monster;
import com.as.insan.stage.Money;
import com.as.insan.stage.MoneyMgr;

import org.andengine.util.math.MathUtils;

/** Plays adventure levels with pets and monsters. */
public abstract class BeastTest extends GameTest {
	/** Opens adventure level i from the menu with these pets owned (three or fewer all come along). */
	protected void play(int level, int... pets) {
		startToMenu();
		// A fixed seed makes the round's random moves the same on every run.
		MathUtils.RANDOM.setSeed(5);
		// The level is opened before the select scene lists it.
		Recorder.setLevelState(level, 1);
		for (int pet : pets) {
			Recorder.unlockPet(pet);
		}
		tap(465, 83);
		// The select scene's buttons are in level order, so button i starts level i.
		tap(find(AsButton.class).get(level));
		idle(1.2f);
	}

	/** The hit points a monster shows. */
	protected static int hp(Monster monster) {
		// No bound: a monster without an AsText child makes this throw.
		for (int i = 0;; i++) {
			if (monster.getChildByIndex(i) instanceof AsText) return Integer.parseInt(((AsText) monster.getChildByIndex(i)).getText());
		}
	}

	protected static int coins(int type) {
		int n = 0;
		for (Object coin : MoneyMgr.getActiveCoins()) {
			if (((Money) coin).getType() == type) n++;
		}
		return n;
	}
}
