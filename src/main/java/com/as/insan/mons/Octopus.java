/*
 * A monster that switches between closed and open every 151 advances. While closed it moves as the
 * base class allows and kills every fish it touches. While open it stands still and taps damage
 * it. ChangeState plays the octpusc strip forward to open and backward to close, then swaps the
 * idle and turn animations to the matching set and returns to idle.
 */
package com.as.insan.mons;

import com.as.insan.R;
import com.as.insan.engine.SeekAssist;
import com.as.insan.fish.Fish;
import com.as.insan.fish.FishMgr;
import com.as.insan.stage.ActorState.State;
import com.as.insan.stage.Gun;
import com.as.insan.stage.StageItem;

import java.util.List;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;

public class Octopus extends Monster {
	private ChangeState changeState;
	/**
	 * Counts advances between toggles. The timer must exceed 150, so a toggle starts on the 151st
	 * advance and the timer restarts at 0.
	 */
	private int attackInterval;
	private int attackTimer;
	
	public Octopus(int type) {
		super(type);
		changeState = new ChangeState(this);
		attackInterval = 150;
		attackTimer = 0;
		idleState.loadAnim(R.drawable.octpus);
		turnState.loadAnim(R.drawable.octpust);
		idleState.addTransitionsFrom(changeState);
		turnState.addTransitionsFrom(changeState);
		setSize(110, 110);
		cooldown = 10;
		seek.speedY = seek.speedX = 7.0400004f;
	}

	@Override
	public boolean onTouch(TouchEvent event, float x, float y) {
		boolean touch = false;
		// While open, an ACTION_UP goes to takeDamage and skips the base handling.
		if (event.getAction() == TouchEvent.ACTION_UP && changeState.open) {
			touch = takeDamage(Gun.nextValue(0));
		}
		else {
			touch = super.onTouch(event, x, y);
		}
		return touch;
	}

	@Override
	public boolean canMove() {
		// The open octopus is pinned in place whatever its seek settings are.
		return changeState.open ? false : super.canMove();
	}

	@Override
	public void advance() {
		super.advance();
		// open or close periodically
		attackTimer++;
		if (attackTimer > attackInterval) {
			attackTimer = 0;
			currentState.transitionTo(changeState);
		}
		// kill touching fish while closed
		if (!changeState.open) {
			List <StageItem> touching = SeekAssist.findTouching(this, FishMgr.getFishes());
			for (int i = 0; i < touching.size(); i++) {
				((Fish) touching.get(i)).tryDie();
			}
		}
	}

	class ChangeState extends State {
		final Octopus owner;
		/**
		 * Octopus reads this to gate movement, tap damage and fish killing; it flips only when the
		 * strip reaches its end.
		 */
		public boolean open = false;

		public ChangeState(Octopus owner) {
			super(owner);
			this.owner = owner;
			loadAnim(R.drawable.octpusc);
		}

		@Override
		public void update() {
			TiledSprite ts = sprite;
			int frame = ts.getCurrentTileIndex();
			
			if (open) {
				if (frame <= 0) {
					owner.idleState.loadAnim(R.drawable.octpus);
					owner.turnState.loadAnim(R.drawable.octpust);
					open = false;
					owner.idleState.enter();
				}
				else {
					ts.setCurrentTileIndex(--frame);
				}
			}
			else {
				// Closed to open runs tiles 0, 1, … up to count-1, then flips open and enters idle
				// with the open animations.
				if (frame >= ts.getTileCount() - 1) {
					owner.idleState.loadAnim(R.drawable.octopuso);
					owner.turnState.loadAnim(R.drawable.octopusot);
					open = true;
					owner.idleState.enter();
				}
				else {
					ts.setCurrentTileIndex(++frame);
				}
			}
		}

		@Override
		public void enter() {
			super.enter();
			TiledSprite ts = sprite;
			if (open) {
				// if the animation is backward,
				// then set to start position
				// and vice-versa
				ts.setCurrentTileIndex(ts.getTileCount() - 1);
			}
			else {
				ts.setCurrentTileIndex(0);
			}
		}
	}
}
