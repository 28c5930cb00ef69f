/*
 * Builds a two-headed monster. The public constructor makes this head and a twin, each at half the
 * level, and seven Body segments shared by both. The segments are chained from this head to the
 * twin, and the twin's array holds them in reverse. Only the active head reacts to touches like a
 * normal monster and picks fish. The inactive head still takes damage but steers by seeking its
 * own first segment, the one beside it. After every 300 advances, or when the active head dies
 * while the twin lives, leadership passes to the twin and every segment swaps its links.
 */
package com.as.insan.mons;

import com.as.insan.engine.AsEngine;
import com.as.insan.engine.SeekAssist;
import com.as.insan.fish.Fish;
import com.as.insan.fish.FishMgr;
import com.as.insan.stage.Gun;
import com.as.insan.stage.StageItem;

import java.util.List;

import org.andengine.input.touch.TouchEvent;

public class DualHeads extends Monster {
	private boolean headActive = false;
	private int switchInterval = 60 * 5;
	private int switchCounter = 0;
	
	private DualHeads twin;
	private final Body[] bodies = new Body[7];

	public DualHeads(int hp) {
		// The private constructor only runs Monster's. With integer halving, level 7 gives each
		// head level 3.
		this(hp / 2, 0);
		twin = new DualHeads(hp / 2, 0);
		twin.twin = this;
		
		setSize(84f, 84f);
		twin.setSize(84f, 84f);
		
		seek.speedY = seek.speedX = 4.8f;
		twin.seek.speedY = twin.seek.speedX = 4.8f;
		
		idleState.loadAnim(2130837617);
		turnState.loadAnim(2130837617);
		twin.idleState.loadAnim(2130837618);
		twin.turnState.loadAnim(2130837618);
		
		headActive = true;
		twin.headActive = false;
		
		// the twin sees the same body segments in reverse order
		for (int i=0; i<bodies.length; ++i) {
			bodies[i] = new Body();
			twin.bodies[bodies.length - 1 - i] = bodies[i];
		}
		
		bodies[0].link(this, bodies[1]);
		bodies[bodies.length - 1].link(bodies[bodies.length - 2], twin);
		for (int i=1; i<bodies.length - 1; ++i)
			bodies[i].link(bodies[i - 1], bodies[i + 1]);
	}
	
	private DualHeads(int hp, int dummy) {
		super(hp);
	}
	
	@Override
	public void setEnabled(boolean b) {
		super.setEnabled(b);
		// Both heads share the enabled flag.
		twin.enabled = b;
	}
	
	@Override
	public boolean onTouch(TouchEvent e, float lx, float ly) {
		boolean handled = false;
		// An inactive head can be shot on touch-up but is never pushed, because Monster.onTouch is
		// skipped.
		if (headActive) handled = super.onTouch(e, lx, ly);
		else if (e.getAction() == TouchEvent.ACTION_UP && takeDamage(Gun.getNextLevel())) {
			handled = true;
			AsEngine.getInstance().playSound(2130903062);
		}
		return handled;
	}
	
	@Override
	public void advance() {
		super.advance();
		idleState.getSprite().setCurrentTileIndex(0);
		List<StageItem> fishes = SeekAssist.findTouching(this, FishMgr.getFishes());
		for (int i=0; i<fishes.size(); ++i)
			((Fish) fishes.get(i)).tryDie();
		
		// Only the active head counts, and only while the twin is registered; with the counter
		// above 300, the switch happens on the 301st advance.
		if (headActive && twin.isRegistered()) {
			++switchCounter;
			if (switchCounter > switchInterval) {
				switchCounter = 0;
				headActive = false;
				twin.headActive = true;
				for (int i=0; i<bodies.length; ++i)
					bodies[i].swap();
			}
		}
		
		// Zeroing the cooldown stops Monster.advance from giving the inactive head a fish target,
		// so it stays with the segment next to it.
		if (!headActive) {
			cooldownTimer = 0;
			seek(bodies[0]);
		}
	}
	
	@Override
	public boolean registerUpdate() {
		boolean advanced = false;
		if (headActive) {
			if (!isRegistered() && !twin.isRegistered()) {
				for (int i=0; i<bodies.length; ++i)
					if (bodies[i].isRegistered())
						return advanced;
				
				super.registerUpdate();
				
				float cx = getCenterX(), cy = getCenterY();
				twin.setCenter(cx, cy);
				twin.registerUpdate();
				for (int i=0; i<bodies.length; ++i) {
					bodies[i].setCenter(cx, cy);
					bodies[i].registerUpdate();
				}
				
				advanced = true;
			}
		}
		else advanced = super.registerUpdate();
		return advanced;
	}
	 
	@Override
	public boolean die() {
		// If the twin is gone, the segments die with this head. Otherwise a leading head hands
		// control and segment links to the twin before dying.
		if (!twin.isRegistered()) {
			for (int i=0; i<bodies.length; ++i)
				bodies[i].die();
		}
		else if (headActive) {
			headActive = false;
			twin.headActive = true;
			for (int i=0; i<bodies.length; ++i)
				bodies[i].swap();
		}
		return super.die();
	}
}
