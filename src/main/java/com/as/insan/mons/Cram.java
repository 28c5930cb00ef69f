/*
 * Implements a monster that eats whatever it touches, food before fish, by switching to an eat
 * state. It dies once its meal budget, set to the hp argument, is used up. While eating it reports
 * itself as not alive and its seek is stopped. It seeks by its own center X and a quarter of its
 * height below getY.
 */
package com.as.insan.mons;

import com.as.insan.engine.SeekAssist;
import com.as.insan.fish.Fish;
import com.as.insan.fish.FishMgr;
import com.as.insan.iface.IEatee;
import com.as.insan.iface.IEater;
import com.as.insan.stage.Food;
import com.as.insan.stage.FoodMgr;
import com.as.insan.stage.StageItem;

import org.andengine.input.touch.TouchEvent;

public class Cram extends Monster implements IEater {
	private int meals = 30;

	public Cram(int hp) {
		super(hp);
		setSize(110f, 110f);
		meals = hp;
		idleState.loadAnim(2130837611);
		turnState.loadAnim(2130837612);
		eatState = (EatState) new EatState(this).loadAnim(2130837610);
		idleState.addTransitionsFrom(eatState);
		turnState.addTransitionsFrom(eatState);
		seek.speedY = seek.speedX = 4.8f;
	}

	@Override
	public int eat(IEatee eatee) {
		// Meal cost: a Fish costs 4, a Food costs its kind plus 1, anything else costs 1, and a
		// null eatee or a size of zero or less costs 0. For example, with meals at 3, eating a
		// kind-2 Food brings meals to 0 and the monster dies.
		int s = 0, amt = 0;
		if (eatee != null) {
			s = eatee.getSize();
			if (s > 0) {
				if (eatee instanceof Fish)
					amt = 4;
				else if (eatee instanceof Food) amt = ((Food) eatee).getKind() + 1;
				else amt = 1;
			}
		}
		
		meals -= amt;
		if (meals <= 0)
			die();

		return s;
	}
	
	@Override
	public boolean onTouch(TouchEvent e, float lx, float ly) {
		// Touches do nothing until the monster is enabled.
		return enabled ? super.onTouch(e, lx, ly) : false;
	}
	
	@Override
	public boolean isAlive() {
		return currentState == eatState ? false : super.isAlive();
	}

	@Override
	public float getSeekX() {
		return getCenterX();
	}
	
	@Override
	public void advance() {
		super.advance();
		if (currentState != eatState) {
			// food has priority over fish
			StageItem t = SeekAssist.findNearest(this, SeekAssist.findTouching(this, FoodMgr.getFoods()));
			if (t == null) {
				t = SeekAssist.findNearest(this, SeekAssist.findTouching(this, FishMgr.getFishes()));
			}
			// The prey is stored only when the eat state accepts the change; the seek is stopped
			// and the cooldown restarts.
			if (t != null && currentState.transitionTo(eatState)) {
				eatState.pendingPrey = (IEatee) t;
				seek.active = false;
				cooldownTimer = 0;
			}
		}
	}

	@Override
	public float getSeekY() {
		return getY() + getHeight() / 4f;
	}
}
