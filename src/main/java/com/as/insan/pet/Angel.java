/*
 * A pet that heals fish by touch and hunts the starving. Each advance calls recover on every fish
 * it touches. Then, if it has no target or its target is no longer starving, it seeks a starving
 * fish chosen at random.
 */
package com.as.insan.pet;

import com.as.insan.R;
import com.as.insan.engine.SeekAssist;
import com.as.insan.fish.Fish;
import com.as.insan.fish.FishMgr;
import com.as.insan.iface.ITurnable;
import com.as.insan.stage.ActorState.TurnState;
import com.as.insan.stage.StageItem;

import java.util.ArrayList;
import java.util.List;

import org.andengine.util.math.MathUtils;

public class Angel extends Pet implements ITurnable {
	public Angel() {
		super();
		idleState.loadAnim(R.drawable.avatarg);
		turnState = (TurnState) new TurnState(this).loadAnim(R.drawable.avatargt);
		idleState.addTransitionsFrom(turnState);
	}

	@Override
	public void advance() {
		super.advance();
		List <StageItem> touching = SeekAssist.findTouching(this, FishMgr.getFishes());
		for (int i = 0; i < touching.size(); i++) {
			((Fish) touching.get(i)).recover();
		}
		Fish fish = null;
		if (seek.target == null ||
			!((Fish) seek.target).isStarving()) {
			List <Fish> list = FishMgr.getFishes();
			List <Fish> starving = new ArrayList<Fish>();
			for (int i = 0; i < list.size(); i++) {
				fish = list.get(i);
				if (fish.isStarving()) {
					starving.add(fish);
				}
			}
			// With no starving fish the current target is left as it is.
			if (starving.size() > 0) {
				// Both bounds are inclusive, so any index from 0 to size-1 can be picked.
				fish = starving.get(MathUtils.random(0, starving.size() - 1));
				seek(fish);
			}
		}
	}
}
