package com.as.insan.pet;

import com.as.insan.R;
import com.as.insan.engine.AsEngine;
import com.as.insan.fish.Fish;
import com.as.insan.fish.Guppy;
import com.as.insan.iface.ITurnable;
import com.as.insan.stage.ActorState.State;
import com.as.insan.stage.ActorState.TurnState;


public class Breeder extends Pet implements ITurnable {
	private State breedState;
	public Breeder() {
		super();
		breedState = new State(this) {
			@Override
			public void update() {
				super.update();
				// When the tile is 0 after the base update, one guppy appears at the breeder's bottom
				// edge. Idle is then entered at once, so one pass gives one guppy.
				if (sprite.getCurrentTileIndex() == 0) {
					AsEngine.getInstance().playSound(R.raw.plop);
					Fish fish = new Guppy();
					fish.setCenter(Breeder.this.getCenterX(), Breeder.this.getY() + Breeder.this.getHeight());
					fish.registerUpdate();
					idleState.enter();
				}
			}
		};
		setSize(71, 71);
		idleState.loadAnim(R.drawable.breedo);
		turnState = (TurnState) new TurnState(this).loadAnim(R.drawable.breedot);
		breedState.loadAnim(R.drawable.breedt);
		idleState.addTransitionsFrom(turnState, breedState);
		actDelay = 305;
	}
	
	@Override
	public boolean act() {
		// Reports whether the state machine accepted the move to breeding.
		return currentState.transitionTo(breedState);
	}
}
