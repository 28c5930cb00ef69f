/*
 * A food item of one of four kinds, shown by an animated icon. On each advance it rises to the top
 * in mode 3, otherwise falls to the mid line, then counts down its lifetime and removes itself.
 * Counted foods raise FoodMgr.bonusSlots on creation and lower it on removal, and removal also
 * drops the food from FoodMgr.foods. getSize is how food is consumed: it removes the food and
 * returns points.
 */
package com.as.insan.stage;

import com.as.insan.R;
import com.as.insan.engine.AsActivity;
import com.as.insan.engine.AsEngine;
import com.as.insan.iface.IEatee;
import com.as.insan.iface.IMover;
import com.as.insan.iface.ITypeble;
import com.as.insan.scene.RoundScene;

import org.andengine.entity.sprite.AnimatedSprite;

public class Food extends StageItem implements IEatee, IMover, ITypeble {
	/**
	 * Speed is read once at construction, so a later FoodMgr.scaleSpeed affects only foods created
	 * afterward.
	 */
	private float speed = 3.2f * FoodMgr.speedScale;
	private int state = 1;
	/**
	 * This is the number of advances the food rests at the mid line before removing itself.
	 */
	private int lifetime = 35;
	private int kind = -1;
	private boolean counted = false;

	Food(int kind) {
		this(kind, false);
	}

	Food(int kind, boolean isCounted) {
		setSize(32, 32);
		counted = isCounted;
		setKind(kind);
		if (counted)
			FoodMgr.bonusSlots++;
	}

	@Override
	public int getMoveMode() {
		return state;
	}

	@Override
	public void setMoveMode(int state) {
		this.state = state;
	}

	public int getKind() {
		return kind;
	}

	public boolean setKind(int kind) {
		// Kinds outside 0..3 are rejected, and repeating the current kind keeps the existing
		// sprite.
		if (kind < 0 || kind > 3) {
			return false;
		}
		if (this.kind == kind) {
			return true;
		}
		this.kind = kind;
		if (sprite != null) {
			sprite.detachSelf();
		}
		sprite = new AnimatedSprite(0, 0, getWidth(), getHeight(),
				AsActivity.getInstance().getTiledTextureRegion(FoodMgr.foodIcons[this.kind]),
				AsActivity.getInstance().getVertexBufferObjectManager());
		attachChild(sprite);
		return true;
	}

	@Override
	public void advance() {
		super.advance();
		float y = getY();
		if (state == 3) {
			// move from bottom to top
			if (y > 0) {
				moveY(-speed);
			} else {
				state = 1;
			}
		} else if (y + getHeight() / 2 < RoundScene.getMidLine()) {
			// down falling
			moveY(speed);
		} else if (lifetime > 0) {
			lifetime--;
		} else {
			remove();
		}
	}

	@Override
	public boolean remove() {
		// The bookkeeping runs only when the base removal succeeds, so a second remove call does
		// not lower bonusSlots again.
		if (super.remove()) {
			if (counted)
				FoodMgr.bonusSlots--;
			FoodMgr.foods.remove(Food.this);
			return true;
		}
		return false;
	}

	@Override
	public int getSize() {
		int score;
		if (remove()) {
			AsEngine.getInstance().playSound(R.raw.food);
			// Kind 0 scores 450 and kind 3 scores 450 + 600 = 1050; food that is already removed
			// scores 0, so the same food never scores twice.
			score = 450 + 200 * kind;
		} else {
			score = 0;
		}
		return score;
	}

}
