/*
 * Serves as the base for monsters. hp is Gun.nextValue(0) times the level and is shown in a red
 * label that moves to the opposite edge near the top and the ground. Each advance counts the
 * cooldown, then seeks a random registered fish when there is no target. A touch-up deals
 * Gun.getNextLevel() damage and, for targetable monsters, pushes the seek target away from the
 * touched side. Registering and dying keep MonsterMgr's lists in sync, and dying while not enabled
 * drops a coin.
 */
package com.as.insan.mons;

import android.graphics.Color;

import com.as.insan.engine.AsEngine;
import com.as.insan.engine.AsText;
import com.as.insan.engine.Util;
import com.as.insan.fish.Fish;
import com.as.insan.fish.FishMgr;
import com.as.insan.iface.ITurnable;
import com.as.insan.scene.RoundScene;
import com.as.insan.stage.ActorState;
import com.as.insan.stage.Gun;
import com.as.insan.stage.Money;
import com.as.insan.stage.MoneyMgr;

import org.andengine.input.touch.TouchEvent;

public abstract class Monster extends ActorState implements ITurnable {
	protected final AsText label = new AsText();
	
	protected int hp = Gun.nextValue(0) * 50;
	
	protected int cooldown = 30;
	protected int cooldownTimer = 0;
	
	protected boolean enabled = false;
	
	public Monster(int level) {
		hp = Gun.nextValue(0) * level;
		
		label.setPosition(getWidth() / 2f, 0);
		label.setText(hp + "");
		label.setColor(Color.RED);
		label.setFontSize(25f);
		attachChild(label);
		
		// idle can then be entered from the turn state.
		turnState = new TurnState(this);
		
		idleState.addTransitionsFrom(turnState);
		
		seek.rate = 0.01f;
	}
	
	public void setEnabled(boolean b) {
		enabled = b;
	}

	public boolean takeDamage(int amt) {
		boolean result = false;
		// Damage applies only while hp is positive, so this path triggers die once, and later
		// touches on a dead monster are not handled.
		if (hp > 0) {
			result = true;
			hp -= amt;
			if (hp <= 0)
				die();
		}
		return result;
	}
	
	@Override
	public boolean onTouch(TouchEvent e, float lx, float ly) {
		boolean handled = false;
		if (e.getAction() == TouchEvent.ACTION_UP && takeDamage(Gun.getNextLevel())) {
			handled = true;
			AsEngine.getInstance().playSound(2130903062);
			// Non-targetable monsters take the damage, but the touch reports unhandled and no push
			// happens.
			if (!isTargetable()) return false;
			// push the monster away from the touched side, clamped to the play area
			float targetX = 640f;
			float pushX = getSeekX();
			// lx is local. For example, with width 110 and a touch at lx 80, pushX is the seek X
			// minus 110; a seek X of 50 gives -60, so targetX is 0.
			if (lx > getWidth() / 2f) pushX -= getWidth();
			else if (lx < getWidth() / 2f) pushX += getWidth();
			if (pushX < 0) targetX = 0f;
			else if (pushX <= 640f) targetX = pushX;
			
			float targetY, pushY;
			pushY = getSeekY();
			if (ly > getHeight() / 2f) pushY -= getHeight();
			else if (ly < getHeight() / 2f) pushY += getHeight();
			// targetY is clamped between 0 and the middle line, the same way X is clamped between
			// 0 and 640.
			targetY = 0f;
			if (pushY < 0) targetY = 0f;
			else if (pushY <= RoundScene.getMidLine()) targetY = pushY;
			else targetY = RoundScene.getMidLine();
			
			seek.setTarget(targetX, targetY);
			// Restarting the cooldown keeps a random fish from replacing the push target right
			// away.
			cooldownTimer = 0;
		}
		return handled;
	}

	@Override
	public void advance() {
		super.advance();
		// Once the timer reaches cooldown it stops counting, and is reset only when a fish target
		// is set.
		if (cooldownTimer >= cooldown) {
			if (seek.target == null) {
				Fish f = FishMgr.pickRandomFish();
				if (f != null && f.isRegistered()) {
					seek.setTarget(f);
					cooldownTimer = 0;
				}
			}
		}
		else ++cooldownTimer;
		
		label.setText(hp + "");
		// Near the top the label moves to the bottom edge, and near the ground it moves to the
		// top.
		if (getY() <= 0f)
			label.setY(getHeight());
		else if (getY() + getHeight() >= RoundScene.getGroundY())
			label.setY(0f);
	}
	
	public boolean isTargetable() {
		return true;
	}
	
	@Override
	public boolean registerUpdate() {
		boolean result = false;
		if (super.registerUpdate()) {
			result = true;
			MonsterMgr.monsters.add(this);
			// Monsters with zero Y seek speed are also listed as stationary. die removes them with
			// the same test, so speedY must not change while registered.
			if (Util.nearlyEqual(seek.speedY, 0f))
				MonsterMgr.stationaryMonsters.add(this);
		}
		return result;
	}
	
	@Override
	public boolean die() {
		boolean result = false;
		if (super.die()) {
			result = true;
			MonsterMgr.monsters.remove(this);
			if (Util.nearlyEqual(seek.speedY, 0f))
				MonsterMgr.stationaryMonsters.remove(this);
			
			// Only a monster that dies while not enabled leaves a coin at its center.
			if (!enabled) {
				Money m = MoneyMgr.createCoin(4, 1);
				m.setCenter(getCenterX(), getCenterY());
				m.registerUpdate();
			}
		}
		return result;
	}
}
