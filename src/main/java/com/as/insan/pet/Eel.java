/*
 * A slow pet whose charged tap eats up to ten guppies for coins. Each eaten guppy leaves a coin
 * from createCoin(4, 1) where it was. If every fish on stage was eaten, a new guppy spawns and
 * heads toward the top. act loads another animation, and the tap puts the normal one back.
 */
package com.as.insan.pet;

import com.as.insan.R;
import com.as.insan.engine.AsEngine;
import com.as.insan.fish.Fish;
import com.as.insan.fish.FishMgr;
import com.as.insan.fish.Guppy;
import com.as.insan.iface.ITurnable;
import com.as.insan.stage.ActorState.TurnState;
import com.as.insan.stage.Money;
import com.as.insan.stage.MoneyMgr;

import java.util.List;

import org.andengine.input.touch.TouchEvent;

public class Eel extends Pet implements ITurnable {
	private int maxFish;
	public Eel() {
		super();
		maxFish = 10;
		setSize(84, 31.5f);
		idleState.loadAnim(R.drawable.avatare);
		turnState = (TurnState) new TurnState(this).loadAnim(R.drawable.avataret);
		idleState.addTransitionsFrom(turnState);
		seek.speedY = seek.speedX = 3.2f;
		actDelay = 1200;
	}
	
	@Override
	public boolean onTouch(TouchEvent event, float x, float y) {
		boolean touch = false;
		// Fires only on an ACTION_UP once actCounter passes actDelay (1200); it then restarts at 0.
		if (event.getAction() == TouchEvent.ACTION_UP &&
			actCounter > actDelay) {
			AsEngine.getInstance().playSound(R.raw.eel);
			touch = true;
			actCounter = 0;
			idleState.loadAnim(R.drawable.avatare);
			turnState.loadAnim(R.drawable.avataret);
			List <Fish> fishes = FishMgr.getFishes();
			Fish fish = null;
			int eaten = 0;
			int bite = 0;
			for (int i = 0; i < fishes.size(); i++) {
				fish = fishes.get(i);
				// bite counts every fish, guppy or not, so the later test compares eaten against
				// the whole population.
				bite++;
				if (eaten < maxFish) {
					if (fish instanceof Guppy) {
						eaten++;
						fish.tryDie();
						Money m = MoneyMgr.createCoin(4, 1);
						m.setCenter(fish.getCenterX(), fish.getCenterY());
						m.registerUpdate();
					}
				}
			}
			// eaten all guppies!
			if (eaten >= bite) {
				fish = new Guppy();
				fish.randomizePosition();
				fish.setDirection(0);
				fish.registerUpdate();
				fish.seekTo(fish.getCenterX(), 3 * fish.getHeight());
			}
		}
		return touch;
	}
	
	/**
	 * Swaps in the alternate animation and reports no action.
	 */
	@Override
	public boolean act() {
		idleState.loadAnim(2130837642);
		turnState.loadAnim(2130837643);
		return false;
	}
}
