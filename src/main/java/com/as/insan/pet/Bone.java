/*
 * A turnable pet that drops a coin from createCoin(1, 1) at its centre each time act runs, paced
 * by actDelay 95, and always reports success.
 */
package com.as.insan.pet;

import com.as.insan.R;
import com.as.insan.iface.ITurnable;
import com.as.insan.stage.ActorState.TurnState;
import com.as.insan.stage.Money;
import com.as.insan.stage.MoneyMgr;

public class Bone extends Pet implements ITurnable {
	public Bone() {
		super();
		idleState.loadAnim(R.drawable.avatarb);
		turnState = (TurnState) new TurnState(this).loadAnim(R.drawable.avatarbt);
		idleState.addTransitionsFrom(turnState);
		actDelay = 95;
	}

	@Override
	protected boolean act() {
		Money m = MoneyMgr.createCoin(1, 1);
		m.setCenter(getCenterX(), getCenterY());
		m.registerUpdate();
		return true;
	}
}
