package com.as.insan.stage;

import com.as.insan.engine.AsActivity;
import com.as.insan.engine.AsEngine;
import com.as.insan.iface.ITurnable;
import com.as.insan.iface.IUpdater;

import org.andengine.entity.IEntity;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

/**
 * Base class for stage entities: a rectangle that can hold a tiled sprite,
 * advances the sprite's animation on each update and works as an
 * {@link com.as.insan.iface.IUpdater IUpdater}.
 */
public class StageItem extends Rectangle implements IUpdater {

	protected TiledSprite sprite;

	/**
	 * Creates a 100x100 rectangle at 0,0.
	 */
	public StageItem() {
		super(0, 0, 100, 100, AsActivity.getInstance().getVertexBufferObjectManager());
		// The rectangle body is made invisible through setAlpha(0), so only the sprite is visible.
		setAlpha(0);
	}

	/** Attaches a child; sprites follow the side this item faces. */
	@Override
	public void attachChild(IEntity pEntity) {
		// A sprite attached to a turnable item is flipped when the item faces right.
		if (this instanceof ITurnable && pEntity instanceof Sprite) {
			((Sprite) pEntity).setFlippedHorizontal(((ITurnable)this).isFacingRight());
		}
		super.attachChild(pEntity);
	}
	
	/**
	 * Changes the rectangle's sprite to a new one with the specified texture.
	 * 
	 * @param pTextureRegion The texture displayed by this rectangle.
	 */
	public void setTexture(ITiledTextureRegion pTextureRegion) {
		if (sprite != null) {
			// The same region is a no-op; otherwise the old sprite is detached before it is
			// replaced.
			if (sprite.getTextureRegion() == pTextureRegion) return;
			sprite.detachSelf();
			sprite = null;
		}
		// A null region leaves the item with no sprite.
		if (pTextureRegion == null) return;
		sprite = new TiledSprite(0, 0, getWidth(), getHeight(), pTextureRegion,
				AsActivity.getInstance().getVertexBufferObjectManager());
		attachChild(sprite);
	}
	
	/** Keeps the sprite the same size as the rectangle. */
	@Override
	protected void onUpdateVertices() {
		super.onUpdateVertices();
		// Without this a resized item would show a sprite of the old size.
		if (sprite != null) sprite.setSize(getWidth(), getHeight());
	}

	public void setTextureRes(int resId, int frames) {
		setTexture(AsActivity.getInstance().getTiledTextureRegion(resId, frames));
	}

	@Override
	public void onManagedUpdate(float seconds) {
		super.onManagedUpdate(seconds);
		advance();
	}
	
	public void setCenter(float x, float y) {
		setPosition(x-getWidth()/2, y-getHeight()/2);
	}

	public void setSmallTexture(int imageId) {
		setTextureRes(imageId, 1);
	}

	/** Attaches this item to the parent of the given item, just above it. */
	public boolean placeAbove(StageItem item) {
		// Both calls require this item to be detached and the target to be attached.
		if (hasParent()||item==null||!item.hasParent())return false;
		IEntity container = item.getParent();
		boolean done = false;
		for (int i = 0; i < container.getChildCount(); i++) {
			final IEntity ent = container.getChildByIndex(i);
			if (done) {
				// Later siblings are shifted by one to make room for this item, and sorting the
				// container applies the new order.
				ent.setZIndex(i+1);
			} else {
				ent.setZIndex(i);
				if (ent==item) {
					setZIndex(i+1);
					done = true;
				}
			}
		}
		if (done) {
			container.attachChild(this);
			container.sortChildren();
		}
		return done;
	}
	
	public void setCenterX(float center) {
		setX(center - getWidth()/2);
	}

	public void translate(float dx, float dy) {
		setPosition(getX()+dx, getY()+dy);
	}

	public void setLargeTexture(int res) {
		setTextureRes(res, 10);
	}

	/** Attaches this item to the parent of the given item, just below it. */
	public boolean placeBelow(StageItem item) {
		if (hasParent()||item==null||!item.hasParent())return false;
		IEntity container = item.getParent();
		boolean done = false;
		for (int i = 0; i < container.getChildCount(); i++) {
			final IEntity ent = container.getChildByIndex(i);
			if (done) {
				ent.setZIndex(i+1);
			} else if (ent==item) {
				// This item takes the target's index and the target moves up by one, so it sorts
				// just below the target.
				setZIndex(i);
				ent.setZIndex(i+1);
				done = true;
			} else {
				ent.setZIndex(i);
			}
		}
		if (done) {
			container.attachChild(this);
			container.sortChildren();
		}
		return done;
	}
	
	public void advance() {
		if (sprite!=null) {
			int nextFrame = sprite.getCurrentTileIndex()+1;
			// Frames wrap to 0 after the last one, so a 10-frame sprite cycles 0 through 9.
			if (nextFrame < sprite.getTileCount()) sprite.setCurrentTileIndex(nextFrame);
			else sprite.setCurrentTileIndex(0);
		}
	}

	public void setCenterY(float center) {
		setY(center - getHeight()/2);
	}

	public void moveY(float dy) {
		setY(getY()+dy);
	}
	
	public boolean registerUpdate() {
		// Registration is refused for attached items, so an item must be registered before it is
		// attached.
		if (hasParent()) return false;
		AsEngine.getInstance().getUpdateManager().register(this);
		return true;
	}

	/** Leaves the stage; true if it was on it. The overridable names all lead to detachSelf(). */
	public boolean unregisterUpdate() {
		return remove();
	}

	public boolean remove() {
		return unregister();
	}

	public boolean unregister() {
		return die();
	}

	public boolean die() {
		return detachSelf();
	}

	public boolean isRegistered() {
		return hasParent();
	}

	public boolean isAlive() {
		return hasParent();
	}

	/** The engine's touch hook; subclasses override onTouch. */
	@Override
	public boolean onAreaTouched(TouchEvent e, float x, float y) {
		return onTouch(e, x, y);
	}

	public boolean onTouch(TouchEvent e, float x, float y) {
		return super.onAreaTouched(e, x, y);
	}

	public float getCenterX() {
		return getX() + getWidth()/2;
	}

	public float getCenterY() {
		return getY() + getHeight()/2;
	}

}
