/*
 * A guppy that grows through stages as it eats. Stages 0 to 3 follow accumulated nutrition, while
 * stage 4 is reached only when a stage-2 guppy eats food of kind 3. Each stage picks a sprite set
 * and the coin type it drops. Stage 0 never acts, and size grows one unit per advance toward the
 * stage's entry in sizeSteps.
 */
package com.as.insan.fish;

import com.as.insan.R;
import com.as.insan.engine.AsEngine;
import com.as.insan.engine.SeekAssist;
import com.as.insan.iface.IEatee;
import com.as.insan.iface.ITurnable;
import com.as.insan.iface.ITypeble;
import com.as.insan.stage.Food;
import com.as.insan.stage.FoodMgr;
import com.as.insan.stage.StageItem;

import java.util.List;

import org.andengine.util.math.MathUtils;

public class Guppy extends Fish implements ITurnable, ITypeble {
	private int stage = -1;
	private float size = sizeSteps[0];

	private final static float[] sizeSteps = { 38.5f, 58, 84, 84, 84 };

	/**
	 * Cumulative growth needed for each stage: 800 for stage 1, 1800 for stage 2 and 6300 for
	 * stage 3. There is none for stage 4.
	 */
	private final static int[] evolveThresholds = { 0 * 60, 13 * 60 + 20,
			30 * 60, 105 * 60 };

	/**
	 * Coin type for each stage, indexed by stage and copied to moneyType.
	 */
	private final static int[] stageTypes = { -1, 0, 1, 4, 2 };

	private int growth = 0;

	@Override
	public int eat(IEatee prey) {
		final int actual = super.eat(prey);

		// Food of kind 3: fatal at stage 0, ignored at stage 1,
		// turns stage 2 into stage 4.
		if (prey instanceof Food && ((Food) prey).getKind() == 3) {
			// At stages 3 and 4, kind-3 food falls through and returns actual without adding
			// growth.
			if (stage == 0) {
				// super.eat has already consumed the prey and raised hunger before this point.
				tryDie();
				return 0;
			} else if (stage == 1) {
				return 0;
			} else if (stage == 2) {
				setStage(4);
				AsEngine.getInstance().playSound(R.raw.level_up);
				return actual;
			}
		} else if (actual > 0) {
			// Level-up for a better appearance?
			if (stage < evolveThresholds.length - 1
					&& !((growth += actual) < evolveThresholds[stage + 1])) {
				setStage(stage + 1);
				AsEngine.getInstance().playSound(R.raw.level_up);
			}
		}

		return actual;
	}

	public Guppy() {
		setSize(size, size);
		this.actDelay = (int) (305 * MathUtils.random(0.9f, 1.1f));

		setStage(0);
	}

	public boolean setStage(int stage) {
		if (!(stage >= 0 && stage < sizeSteps.length)) {
			return false;
		}

		if (this.stage == stage) {
			return true;
		}

		this.stage = stage;

		if (this.stage == 3) {
			spriteSets = adultSprites;
		} else if (this.stage == 4) {
			spriteSets = elderSprites;
		} else {
			spriteSets = juvenileSprites;
		}

		moneyType = stageTypes[this.stage];
		updateSprites();

		FishMgr.notifyListeners(this, 3);

		return true;
	}

	@Override
	protected boolean canAct() {
		return (stage != 0);
	}

	public int getStage() {
		return stage;
	}

	@Override
	public void advance() {
		super.advance();
		if (size < sizeSteps[stage]) {
			size += 1;
			setSize(size, size);
		}
	}

	private final static int[][] juvenileSprites = {
			// Fed: idle, turn, eat, die.
			{ R.drawable.guppy_idle, R.drawable.guppy_turn,
					R.drawable.guppy_eat, R.drawable.guppy_die },
			// Hungry: idle, turn, eat.
			{ R.drawable.guppy_idle_s1, R.drawable.guppy_turn_s1,
					R.drawable.guppy_eat_s1 } };

	private final static int[][] adultSprites = {
			// Fed: idle, turn, eat, die.
			{ R.drawable.guppyl_idle, R.drawable.guppyl_turn,
					R.drawable.guppyl_eat, R.drawable.guppyl_die },
			// Hungry: idle, turn, eat.
			{ R.drawable.guppyl_idle_s1, R.drawable.guppyl_turn_s1,
					R.drawable.guppyl_eat_s1 } };

	// Shares the die sprite and the hungry row with the juvenile set.
	private final static int[][] elderSprites = {
			// Fed: idle, turn, eat, die.
			{ R.drawable.guppyl_gold_idle, R.drawable.guppyl_gold_turn,
					R.drawable.guppyl_gold_eat, R.drawable.guppy_die },
			// Hungry: idle, turn, eat.
			{ R.drawable.guppy_idle_s1, R.drawable.guppy_turn_s1,
					R.drawable.guppy_eat_s1 } };

	@Override
	protected StageItem findTarget() {
		if (stage == 2) {
			// Stage 2 prefers ripe food and falls back to any food only when none is ripe.
			final List rps = FoodMgr.getRipeFoods();
			if (rps.size() > 0) {
				return SeekAssist.findNearest(this, rps);
			}
		}
		
		return SeekAssist.findNearest(this, FoodMgr.getFoods());
	}
}
