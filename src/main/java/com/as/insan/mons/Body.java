/*
 * Implements one chain segment that trails its prev link by replaying that link's recorded
 * centers. link sets both neighbours, and swap exchanges them so the segment follows the other
 * end.
 */
package com.as.insan.mons;

import com.as.insan.iface.ITurnable;
import com.as.insan.stage.ActorState;

import java.util.ArrayList;
import java.util.List;

class Body extends ActorState implements ITurnable {
	private final List<Point> trail = new ArrayList<Point>();
	private ActorState prev, next;
	
	Body() {
		setSize(84f, 84f);
		idleState.loadAnim(2130837616);
		turnState = (TurnState) new TurnState(this).loadAnim(2130837616);
		seek.speedY = seek.speedX = 4.8f;
	}
	
	protected void link(ActorState prev, ActorState next) {
		this.prev = prev;
		this.next = next;
	}
	
	@Override
	public void advance() {
		super.advance();
		// The frame is pinned to 0 on every advance, so the segment never animates.
		idleState.getSprite().setCurrentTileIndex(0);
		// follow the previous segment's path a few frames behind
		trail.add(new Point(prev.getCenterX(), prev.getCenterY()));
		// After the fifth point is added, the oldest one is removed and sought, so the trail stays
		// four points long.
		if (trail.size() > 4) {
			Point p = trail.get(0);
			trail.remove(p);
			seekTo(p.x, p.y);
		}
	}
	
	protected void swap() {
		ActorState a = prev;
		prev = next;
		next = a;
	}
}
