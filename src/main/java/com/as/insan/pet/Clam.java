/*
 * A fixed pet whose act opens the shell, offers one coin for 95 ticks and closes again. ActState
 * plays the opening strip, spawns the coin above the clam and swaps to the ancl animation once the
 * coin is gone. After the window it removes any coin still there and hands over to CloseState.
 * CloseState replays whichever strip ActState ended on backwards to tile 0, then returns to idle.
 */
package com.as.insan.pet;

import com.as.insan.R;
import com.as.insan.engine.AsEngine;
import com.as.insan.round.RoundMgr;
import com.as.insan.stage.ActorState.State;
import com.as.insan.stage.Money;
import com.as.insan.stage.MoneyMgr;

import org.andengine.entity.sprite.TiledSprite;

public class Clam extends Pet {
	class ActState extends State {
		private int maxCount;
		private int counter;
		private Money money;
		final Clam clam;
		
		ActState(Clam clam) {
			super(clam);
			maxCount = 95;
			this.clam = clam;
		}
		
		@Override
		public void update() {
			TiledSprite ts = sprite;
			if (ts.getCurrentTileIndex() + 1 < ts.getTileCount()) { // clam still opening
				ts.setCurrentTileIndex(ts.getCurrentTileIndex() + 1);
			}
			else {
				if (counter < maxCount) {
					// The coin is made only on the first tick after the shell is fully open; the
					// counter keeps it from repeating.
					if (counter == 0) {
						money = MoneyMgr.createCoin(5, 4);
						money.setCenterX(clam.getCenterX());
						money.setCenterY(clam.getCenterY());
						money.placeAbove(clam);
						AsEngine.getInstance().playSound(R.raw.clamwake);
					}
					if (!money.isAlive()) {
						loadAnim(R.drawable.ancl);
						sprite.setCurrentTileIndex(sprite.getTileCount() - 1);
					}
					counter++;
				}
				else {
					if (money.isAlive()) {
						money.remove();
					}
					else {
						loadAnim(R.drawable.ancl);
						sprite.setCurrentTileIndex(sprite.getTileCount() - 1);
					}
					// A coin collected early leaves ancl to close; a coin removed here leaves
					// tanclo1, which then plays backward.
					clam.currentState.transitionTo(closeState);
				}
			}
		}
		
		@Override
		public void enter() {
			// It is reloaded before entering because a previous visit may have left ancl loaded.
			loadAnim(R.drawable.tanclo1);
			super.enter();
			counter = 0;
		}
	}
	
	class CloseState extends State {
		final Clam clam;
		
		CloseState(Clam clam) {
			super(clam);
			this.clam = clam;
		}
		
		@Override
		public void update() {
			TiledSprite ts = sprite;
			if (ts.getCurrentTileIndex() > 0) {
				ts.setCurrentTileIndex(ts.getCurrentTileIndex() - 1);
			}
			else {
				clam.currentState.transitionTo(clam.idleState);
			}
		}
		
		@Override
		public void enter() {
			// reuse the act state's current animation
			setRegion(clam.actState.getSprite().getTextureRegion());
			super.enter();
			sprite.setCurrentTileIndex(sprite.getTileCount() - 1);
		}
	}
	final ActState actState;
	final CloseState closeState;
	public Clam() {
		super();
		actState = new ActState(this);
		closeState = new CloseState(this);
		idleState.loadAnim(R.drawable.anclc);
		idleState.addTransitionsFrom(actState);
		actState.addTransitionsFrom(closeState);
		closeState.addTransitionsFrom(idleState);
		actDelay = 400;
		seek.speedY = seek.speedX = 0;
	}
	
	@Override
	public boolean canMove() {
		return false;
	}
	
	/**
	 * Levels 0 to 3 use fixed spots; any other level falls back to the base placement.
	 */
	@Override
	public void randomizePosition() {
		switch (RoundMgr.getRound().getLevel()) {
		case 0:
			setPosition(102, 216);
			break;
		case 1:
			setPosition(186, 144);
			break;
		case 2:
			setPosition(154, 230);
			break;
		case 3:
			setPosition(77, 168);
			break;
		default:
			super.randomizePosition();
		}
	}
	
	@Override
	public boolean act() {
		return currentState.transitionTo(actState);
	}
}
