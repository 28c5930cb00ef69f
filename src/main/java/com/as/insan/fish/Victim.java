package com.as.insan.fish;

import com.as.insan.engine.AsActivity;
import com.as.insan.stage.StageItem;

/** Prey that never gets hungry, eats nothing and drops no coins; one that does not swim stays on the ground. */
public class Victim extends Fish {
	public Victim(String artPrefix, boolean swims) {
		idleState.loadAnimRange(AsActivity.getInstance().getDrawableId(artPrefix + "_idle1"), 1);
		hunger = Integer.MAX_VALUE;
		moneyType = -1;
		if (!swims) seek.speedY = 0;
	}

	@Override
	protected StageItem findTarget() {
		// With no target, the seek action only wanders to random points.
		return null;
	}
}
