package com.as.insan.stage;

import com.as.insan.engine.AsEngine;
import com.as.insan.iface.IEatee;
import com.as.insan.iface.IMover;
import com.as.insan.iface.ITypeble;
import com.as.insan.scene.RoundScene;

import org.andengine.input.touch.TouchEvent;

/**
 * A coin on the stage. It is created and tracked by {@link MoneyMgr MoneyMgr}.
 * Collecting it adds its value to the balance.
 */
public class Money extends StageItem implements IEatee, IMover, ITypeble {
	
	/** How fast the coin will move. */
	private float speed = 3.2f * MoneyMgr.multiplier;
	
	/** How many more updates the coin stays at the mid line before it expires. */
	private int lifetime = 30;
	
	/** The type of coin (currency). */
	private int type = -1;
	
	/** Movement mode:
	 * <li>1: moves until its center reaches the mid line, then waits there</li>
	 * <li>2: moves back until its center reaches 0, then expires</li>
	 * <li>3: moves back until its center reaches 0, then switches to mode 1</li> */
	private int direction = 1;
	
	/** Amount handed out once by {@link #getSize()}. */
	private int value = 1440;
	
	/**
	 * Creates a coin of the given type and movement mode.
	 * 
	 * @param type Type of coin.
	 * @param direction Movement mode.
	 */
	Money(int type, int direction) {
		// setType must run first because it builds the sprite and sets the size; the type field
		// starts at -1 so the first call never takes the early return.
		setType(type);
		setMoveMode(direction);
		//SPRITE CREATED BY setType(int)
	}

	/** The movement mode is the coin's direction. */
	@Override
	public int getMoveMode() {
		return direction;
	}

	@Override
	public void setMoveMode(int mode) {
		direction = mode;
	}

	@Override
	public boolean onTouch(TouchEvent e, float x, float y) {
		// Only ACTION_UP collects; a coin that is already detached returns false.
		if (e.getAction() == TouchEvent.ACTION_UP) return collect();
		return false;
	}

	public int getType() {
		return type;
	}

	public boolean setType(int type) {
		if (type < 0 || type > 8) return false;
		if (this.type == type) return true;
		this.type = type;
		//Types 5 and 7 use a single frame
		int frames = type == 5 || type == 7 ? 1 : 10;
		setTextureRes(MoneyMgr.textures[this.type], frames);
		if (type < 6) setSize(71, 71); //71*71
		else setSize(84, 84); //84*84
		return true;
	}
	
	/**
	 * Returns how many points the coin is worth.
	 * 
	 * @return How many points are earned by collecting this coin.
	 */
	public int getScore() {
		return MoneyMgr.values[type];
	}

	/**
	 * Removes the coin, plays a sound and adds its value to the balance.
	 * 
	 * @return Whether the coin was removed.
	 */
	public boolean collect() {
		// Removal comes first, so a second touch or a touch after expiry earns nothing.
		if (!detachSelf()) return false;
		//Sound
		if (type < 3)
			AsEngine.getInstance().playSound(2130903066);
		else if (type < 6)
			AsEngine.getInstance().playSound(2130903065);
		else AsEngine.getInstance().playSound(2130903064);
		//Money
		MoneyMgr.earn(MoneyMgr.values[type]);
		return true;
	}

	@Override
	public void advance() {
		// Expiry happens one update after lifetime drops below zero, so listeners receive event 1
		// exactly once per expiry.
		if (lifetime < 0) {
			detachSelf();
			MoneyMgr.notifyListeners(this, 1);
			return;
		}
		super.advance();
		if (direction == 1) {
			// In mode 1 lifetime only counts down while the coin waits, so it expires after about
			// 31 updates at the mid line.
			if (getCenterY() < RoundScene.getMidLine()) moveY(speed);
			else lifetime--;
		} else if (direction == 2) {
			if (getCenterY() > 0) moveY(-speed);
			else lifetime = -1;
		} else if (direction == 3) { 
			// Mode 3 turns into mode 1 at the top, so the coin falls again instead of expiring.
			if (getCenterY() > 0) moveY(-speed);
			else direction = 1;
		}
	}

	/** Detaches the coin and removes it from the active coins. */
	@Override
	public boolean detachSelf() {
		// Short-circuit: the coin is only dropped from the active coins if super.detachSelf() reports
		// success.
		return super.detachSelf() && MoneyMgr.activeCoins.remove(this);
	}

	/** Removes the coin and hands out its amount once; afterwards it returns 0. */
	@Override
	public int getSize() {
		if (!detachSelf()) return 0;
		//Sound
		
		AsEngine.getInstance().playSound(2130903055);
		// The amount is cleared so a later call cannot hand it out twice.
		int amount = value;
		value = 0;
		return amount;
	}
	
}
