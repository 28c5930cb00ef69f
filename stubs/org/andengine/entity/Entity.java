// Stand-in for the AndEngine 2D engine (API subset the project uses; draws nothing).
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Comparator;

import org.andengine.entity.shape.Shape;
import org.andengine.input.touch.TouchEvent;

/** Tree node: position (top-left, relative to the parent), z-index, visibility, children in drawing order. */
public class Entity implements IEntity {
	private Entity parent;
	private final ArrayList<Entity> children = new ArrayList<>();
	private float x, y;
	private int zIndex;
	private boolean visible = true;

	public Entity() {
	}

	public Entity(float pX, float pY) {
		x = pX;
		y = pY;
	}

	public float getX() { return x; }
	public float getY() { return y; }

	public void setPosition(float pX, float pY) {
		x = pX;
		y = pY;
	}
	public void setX(float pX) { setPosition(pX, y); }
	public void setY(float pY) { setPosition(x, pY); }

	@Override
	public void setZIndex(int pZIndex) { zIndex = pZIndex; }

	public void setVisible(boolean pVisible) { visible = pVisible; }

	public boolean hasParent() { return parent != null; }
	public IEntity getParent() { return parent; }
	@Override
	public int getChildCount() { return children.size(); }
	@Override
	public IEntity getChildByIndex(int pIndex) { return children.get(pIndex); }

	/** Stable sort of the children by z-index (equal z-indices keep their order). */
	@Override
	public void sortChildren() { children.sort(Comparator.comparingInt(c -> c.zIndex)); }

	@Override
	public void attachChild(IEntity pEntity) {
		final Entity child = (Entity) pEntity;
		if (child.parent != null) throw new IllegalStateException("entity already has a parent");
		child.parent = this;
		children.add(child);
	}
	public boolean detachChild(IEntity pEntity) {
		final Entity child = (Entity) pEntity;
		if (child.parent != this) return false;
		children.remove(child);
		child.parent = null;
		return true;
	}
	public boolean detachSelf() { return parent != null && parent.detachChild(this); }
	/** Per-frame update, driven from the top scene; runs whether visible or not. */
	public void onUpdate(float pSecondsElapsed) { onManagedUpdate(pSecondsElapsed); }

	/** Updates the children (a copy, so children may detach meanwhile). */
	public void onManagedUpdate(float pSecondsElapsed) {
		for (Entity child : new ArrayList<>(children)) {
			if (child.parent == this) child.onUpdate(pSecondsElapsed);
		}
	}

	/**
	 * Offers a touch at (pX, pY), given in the parent's coordinates, to this visible subtree, front-most first
	 * (later children before earlier ones, children before their parent); true once a shape takes it.
	 */
	protected boolean dispatchTouch(TouchEvent pEvent, float pX, float pY) {
		if (!visible) return false;
		final float lx = pX - x, ly = pY - y;
		final ArrayList<Entity> list = new ArrayList<>(children);
		for (int i = list.size() - 1; i >= 0; i--) {
			if (list.get(i).parent == this && list.get(i).dispatchTouch(pEvent, lx, ly)) return true;
		}
		// Any visible shape here can take a touch, unlike AndEngine, which offers touches only to
		// areas registered with the scene.
		return this instanceof Shape s && lx >= 0 && ly >= 0 && lx <= s.getWidth() && ly <= s.getHeight()
				&& s.onAreaTouched(pEvent, lx, ly);
	}
}
