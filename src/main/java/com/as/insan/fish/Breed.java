/*
 * A fish that grows through three stages as the nutrition it eats accumulates, swelling one unit
 * per advance toward each stage's size. From stage 1 on, it spawns a Guppy whenever it acts. Stage
 * changes reload the sprites and notify FishMgr listeners with type 3, and reaching the last stage
 * shortens the action delay.
 */
package com.as.insan.fish;

import com.as.insan.R;
import com.as.insan.engine.AsEngine;
import com.as.insan.engine.SeekAssist;
import com.as.insan.iface.IEatee;
import com.as.insan.iface.ITurnable;
import com.as.insan.iface.ITypeble;
import com.as.insan.stage.FoodMgr;
import com.as.insan.stage.StageItem;

import org.andengine.util.math.MathUtils;

public class Breed extends Fish implements ITurnable, ITypeble {
	/**
	 * Starts at -1 so that the constructor's setStage(0) is not skipped by the equality check.
	 */
	private int stage = -1;
	private float size = sizeSteps[0];

	@Override
	public int eat(IEatee prey) {
		final int nutrition = super.eat(prey);
		if (nutrition > 0 && stage < sizeSteps.length - 1) {
			// Growth holds the total nutrition eaten. It moves stage 0 to 1 at 900 and stage 1 to
			// 2 at 2700, after which no more is added.
			if (!((growth += nutrition) < evolveThresholds[stage + 1])) {
				setStage(stage + 1);
				AsEngine.getInstance().playSound(R.raw.level_up);
			}
		}

		return nutrition;
	}

	public Breed() {
		setSize(size, size);
		// Must be set before setStage(0), because its updateSprites reads spriteSets.
		spriteSets = breedSpriteSets;
		this.actDelay = (int) (400 * MathUtils.random(0.9f, 1.1f));

		setStage(0);
	}

	@Override
	protected StageItem findTarget() {
		return SeekAssist.findNearest(this, FoodMgr.getFoods());
	}

	public boolean setStage(int stage) {
		if (!(stage >= 0 && stage < sizeSteps.length)) {
			return false;
		}

		if (this.stage == stage) {
			return true;
		}

		this.stage = stage;
		// The last stage acts sooner than the randomized delay set in the constructor.
		if (this.stage == sizeSteps.length - 1)
			actDelay = 305;

		updateSprites();

		FishMgr.notifyListeners(this, 3);

		return true;
	}

	@Override
	public boolean canAct() {
		// Stage 0 does not act.
		return (stage != 0);
	}

	public int getStage() {
		return stage;
	}

	@Override
	public boolean act() {
		AsEngine.getInstance().playSound(R.raw.spawn);


		Guppy guppy = new Guppy();
		guppy.setCenterX(getCenterX());
		guppy.setCenterY(getCenterY());
		guppy.registerUpdate();
		// Sends the new guppy to a point two of this fish's heights away along y.
		guppy.seekTo(getCenterX(), getCenterY() + getHeight() * 2);

		return true;
	}

	@Override
	public void advance() {
		super.advance();
		if (size < sizeSteps[stage]) {
			size += 1;
			setSize(size, size);
		}
	}

	private final static float[] sizeSteps = { 45, 58, 84 };

	private final static int[] evolveThresholds = { 0 * 60, 15 * 60,
			45 * 60 };

	private int growth = 0;

	private final static int[][] breedSpriteSets = {
			// Fed: idle, turn, eat, die.
			{ R.drawable.breed_idle, R.drawable.breed_turn,
					R.drawable.breed_eat, R.drawable.breed_die },
			// Hungry: idle, turn, eat.
			{ R.drawable.breed_idle_s1, R.drawable.breed_turn_s1,
					R.drawable.breed_eat_s1 } };
}
