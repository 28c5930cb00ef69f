/*
 * A pet that walks the floor, chases monsters and attacks when it stops. It prefers the nearest
 * stationary monster and falls back to the nearest of all. On any advance with no sideways
 * movement it shows the attack animation, and on tile 0 it damages touching monsters.
 */
package com.as.insan.pet;

import com.as.insan.R;
import com.as.insan.engine.AsEngine;
import com.as.insan.engine.SeekAssist;
import com.as.insan.engine.Util;
import com.as.insan.mons.Monster;
import com.as.insan.mons.MonsterMgr;
import com.as.insan.stage.ActorState.State;
import com.as.insan.stage.Gun;
import com.as.insan.stage.StageItem;

import java.util.List;

public class Crab extends Pet {
	private State attackState;
	private float lastMoveX;
	
	public Crab() {
		super();
		attackState = new State(this)
						  .loadAnim(R.drawable.tcrab);
		lastMoveX = 0;
		idleState.loadAnim(R.drawable.acrab);
		idleState.addTransitionsFrom(attackState);
		attackState.addTransitionsFrom(idleState);
		seek.speedX = 7.0400004f;
		seek.speedY = 0;
	}
	
	/**
	 * Records the horizontal part of the last move.
	 */
	@Override
	public void move(float x, float y) {
		super.move(x, y);
		lastMoveX = x;
	}
	
	@Override
	public void advance() {
		super.advance();
		Monster m = null;
		
		if (seek.target == null) {
			m = (Monster) SeekAssist.findNearest(this, MonsterMgr.getStationaryMonsters());
			if (m == null) {
				m = (Monster) SeekAssist.findNearest(this, MonsterMgr.getMonsters());
			}
			// Both lookups may find nothing, which leaves the target null, so the search repeats
			// next advance.
			seek.setTarget(m);
		}
		// lastMoveX is reset after it is read, so it is non-zero only when move ran since the
		// previous advance.
		if (Util.nearlyEqual(lastMoveX, 0)) {
			currentState.transitionTo(attackState);
		}
		else {
			currentState.transitionTo(idleState);
			lastMoveX = 0;
		}

		// Damage lands only on advances where the tile is 0. The sound plays once for each touching
		// monster.
		if (currentState.getSprite().getCurrentTileIndex() == 0) {
			List <StageItem> touching = SeekAssist.findTouching(this, MonsterMgr.getMonsters());
			for (int i = 0; i < touching.size(); i++) {
				AsEngine.getInstance().playSound(R.raw.crablaught);
				Monster mon = (Monster) touching.get(i);
				mon.takeDamage(Gun.nextValue(3));
			}
		}
	}
}
