/*
 * Base class for the fish. A hunger counter drops by one per advance, except while eating or
 * dying, and drives sprite choice, food seeking, warnings and death. Seeking ends in onSeekHit,
 * which moves the fish to the eat state. eat then takes nutrition from an overlapping prey; when
 * the prey is a Fish, its getSize call removes it from play. Registration keeps FishMgr.fishes in
 * step and notifies listeners with type 1 on add and 2 on remove, hunger warnings use type 4, and
 * acting drops a coin.
 */
package com.as.insan.fish;

import com.as.insan.R;
import com.as.insan.engine.AsEngine;
import com.as.insan.engine.SeekAssist;
import com.as.insan.iface.IEatee;
import com.as.insan.iface.IEater;
import com.as.insan.stage.ActorState;
import com.as.insan.stage.ActorState.DieState;
import com.as.insan.stage.ActorState.EatState;
import com.as.insan.stage.ActorState.TurnState;
import com.as.insan.stage.Money;
import com.as.insan.stage.MoneyMgr;
import com.as.insan.stage.StageItem;

import org.andengine.entity.sprite.Sprite;
import org.andengine.util.math.MathUtils;

import com.as.insan.engine.AsActivity;
import com.as.insan.round.RoundMgr;

public abstract class Fish extends ActorState implements IEatee, IEater {
	@Override
	public int eat(IEatee prey) {
		if (prey == null || !SeekAssist.overlaps(this, (StageItem) prey)) {
			return 0;
		}

		final int oldHunger = this.hunger;
		// The result is truncated to int; for example, a fish prey worth 960 eaten with eatFactor
		// 1.05 gives 1008.
		final int nutrition = (int) (prey.getSize() * eatFactor);
		this.hunger += nutrition;
		
		// No longer starving?
		if (oldHunger <= hungerThresholds[0] && this.hunger > hungerThresholds[0]) {
			updateSprites();
		}

		return nutrition;
	}

	@Override
	public void onSeekHit(StageItem target) {
		if (!(target instanceof IEatee))
			return;
		
		if (currentState.transitionTo(eatState)) {
			// The prey is remembered only when the state machine accepts the move to eating.
			eatState.pendingPrey = (IEatee) target;
		}
	}

	@Override
	protected void onUpdateVertices()
	{
		super.onUpdateVertices();
		if (hungryHint != null)
			hungryHint.setSize(this.getWidth(), this.getHeight());
	}

	public Fish() {
		turnState = new TurnState(this);
		eatState = new EatState(this);
		dieState = new DieState(this);

		idleState.addTransitionsFrom(turnState, eatState, dieState);
		turnState.addTransitionsFrom(dieState);
		eatState.addTransitionsFrom(dieState);

		// Randomized by ±10%, so it falls between 198 and 242.
		this.actDelay = (int) (220 * MathUtils.random(0.9f, 1.1f));

		attachChild(hungryHint);
	}

	public void recover() {
		if (!isStarving())
			return;

		// Refills hunger to the top threshold, 450, but never lowers it.
		if (hunger < hungerThresholds[hungerThresholds.length - 1]) {
			hunger = hungerThresholds[hungerThresholds.length - 1];
		}

		this.idleState.enter();
		updateSprites();
	}

	@Override
	public void advance() {
		super.advance();
		if (currentState == dieState || currentState == eatState) {
			// Hunger is paused while dying or eating.
			return;
		}

		--hunger;

		if (hunger <= 0) {
			// Die.
			currentState.transitionTo(dieState);
		} else if (hunger <= hungerThresholds[1]) {
			// hunger + 1 is the value before this tick, so each check fires only on the tick that
			// crosses its threshold. Going from 181 to 180 swaps to the hungry sprites, while
			// going from 361 to 360 only warns.
			if (hunger <= hungerThresholds[0]
					&& hunger + 1 > hungerThresholds[0]) {
				updateSprites();

				FishMgr.notifyListeners(this, 4);
			} else if (hunger <= hungerThresholds[1]
					&& hunger + 1 > hungerThresholds[1]) {
				// Serious but not fatal hunger.
				// Ring warning.
				FishMgr.notifyListeners(this, 4);
			}

			// Hungry: look for food.
			if (currentState == idleState) {
				// Retargets on every hungry idle tick; findTarget gives null when nothing matches.
				seek.setTarget(findTarget());
			}
		}
	}

	protected abstract StageItem findTarget();
	
	@Override
	public boolean act() {
		Money m = MoneyMgr.createCoin(moneyType, coinDirection);
		if (m == null)
			return false;
		m.setCenter(getCenterX(), getCenterY());
		m.placeAbove(this);
		return true;
	}

	@Override
	public boolean registerUpdate() {
		if (!super.registerUpdate())
			return false;
		FishMgr.fishes.add(this);
		FishMgr.notifyListeners(this, 1);
		return true;
	}

	@Override
	public boolean unregister() {
		if (!super.unregister())
			return false;
		FishMgr.fishes.remove(this);
		FishMgr.notifyListeners(this, 2);
		return true;
	}
	
	@Override
	public int getSize() {
		if (!unregister())
			return 0;

		AsEngine.getInstance().playSound(R.raw.eat);

		// The nutrition is paid out once and then zeroed.
		int nutrition = this.nutrition;
		this.nutrition = 0;
		return nutrition;
	}

	/**
	 * @return True if registered and either starved out or dying.
	 **/
	public boolean isStarving() {
		return isRegistered() && (hunger <= 0 || currentState == dieState);
	}
	
	public boolean tryDie() {
		if (!isRegistered())
			return false;
	
		// Without a die animation, the fish is removed at once instead.
		if (dieState == null || dieState.getSprite() == null) {
			unregister();
			return true;
		}
	
		if (currentState.transitionTo(dieState)) {
			AsEngine.getInstance().playSound(R.raw.poisoned);
			return true;
		}
	
		return false;
	}

	protected void updateSprites() {
		final int row = hunger <= hungerThresholds[0] ? 1 : 0;

		idleState.loadAnim(spriteSets[row][0]);
		turnState.loadAnim(spriteSets[row][1]);
		eatState.loadAnim(spriteSets[row][2]);
		// The die sprite always comes from row 0, because the hungry row holds only three entries.
		dieState.loadAnim(spriteSets[0][3]);
	}

	/**
	 * Measured in advance ticks. 180 switches to the hungry sprites, 360 starts food seeking and
	 * the hint blinking, and 450 is both the starting and the recovered value.
	 */
	protected final int[] hungerThresholds = { 3 * 60, 6 * 60, 7 * 60 + 30 };
	protected int[][] spriteSets;
	protected int hunger = hungerThresholds[hungerThresholds.length - 1];
	protected float eatFactor = MathUtils.random(0.9f, 1.1f);
	protected int moneyType = 0;
	protected int coinDirection = 1;
	protected int nutrition = 16 * 60;
	protected final HungryHint hungryHint = new HungryHint(this);
	
	static class HungryHint extends Sprite {
		final Fish fish;

		HungryHint(Fish fish) {
			super(0, 0, AsActivity.getInstance().getTextureRegion(R.drawable.ub), AsActivity.getInstance().getVertexBufferObjectManager());
			this.fish = fish;
			this.setVisible(false);
		}
		
		private int blinkTick = 0;

		@Override
		public void onManagedUpdate(float pSecondsElapsed) {
			super.onManagedUpdate(pSecondsElapsed);
			// While a round is started and the fish is registered with hunger at or below 360, the
			// hint is visible when blinkTick % 8 is 0 to 3 and hidden when it is 4 to 7.
			if ((RoundMgr.getRound() != null && RoundMgr.getRound().isStarted())
				&& fish.isRegistered()
				&& fish.hunger <= fish.hungerThresholds[1]) {
				// Blinks while hungry.
				this.setVisible(-4 < (blinkTick % 8) && (blinkTick % 8) < 4);
				++blinkTick;
			}
			else
				this.setVisible(false);
		}
	}
}
