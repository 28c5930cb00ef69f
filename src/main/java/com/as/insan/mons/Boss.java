/*
 * Defines a monster that kills fish its seek hits and is never pushed by touches. It waits 4000
 * advances of cooldown between random fish targets, and on death records the level state and
 * pushes a one-button dialog scene.
 */
package com.as.insan.mons;

import com.as.insan.engine.AsActivity;
import com.as.insan.engine.AsEngine;
import com.as.insan.engine.Deliver;
import com.as.insan.engine.Recorder;
import com.as.insan.fish.Fish;
import com.as.insan.scene.DialogScene;
import com.as.insan.stage.StageItem;

public class Boss extends Monster {

	public Boss(int hp) {
		super(hp);
		setSize(110f, 110f);
		idleState.loadAnim(2130837608);
		turnState.loadAnim(2130837609);
		seek.rate = 0.04f;
		seek.speedY = seek.speedX = 4.8f;
		cooldown = 4000;
	}

	@Override
	public void onSeekHit(StageItem item) {
		if (item instanceof Fish)
			((Fish) item).tryDie();
	}
	
	@Override
	public boolean isTargetable() {
		return false;
	}
	
	@Override
	public boolean die() {
		// The level state and dialog happen only when the base die succeeds, so a repeated die
		// call does nothing more.
		if (super.die()) {
			Recorder.setLevelState(20, 2);
			DialogScene scene = new DialogScene();
			Deliver d = new Deliver();
			d.put("basescene_title", 2130968590);
			d.put("dialog_message", AsActivity.getInstance().getString(2130968592));
			d.put("dialog_buttons", AsActivity.getInstance().getStrings(new int[] {2130968597}));
			d.put("dialog_results", new int[] {2, 2});
			AsEngine.getInstance().pushScene(scene, d);
			return true;
		}
		return false;
	}
}
