/*
 * A turnable pet that marks the round active while it is on stage. A successful registerUpdate
 * sets RoundMgr active and a successful remove clears it; if the base call fails, the flag is left
 * alone.
 */
package com.as.insan.pet;

import com.as.insan.R;
import com.as.insan.iface.ITurnable;
import com.as.insan.round.RoundMgr;
import com.as.insan.stage.ActorState.TurnState;

public class Dolphin extends Pet implements ITurnable {
	public Dolphin() {
		super();
		idleState.loadAnim(R.drawable.avatard);
		turnState = (TurnState) new TurnState(this).loadAnim(R.drawable.avatardt);
		idleState.addTransitionsFrom(turnState);
	}

	@Override
	public boolean registerUpdate() {
		boolean reg = false;
		if (super.registerUpdate()) {
			RoundMgr.getInstance().setActive(true);
			reg = true;
		}
		return reg;
	}
	
	@Override
	public boolean remove() {
		boolean removed = false;
		if (super.remove()) {
			RoundMgr.getInstance().setActive(false);
			removed = true;
		}
		return removed;
	}
}
