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
		// The rectangle body is made invisible through m(0), so only the sprite is visible.
		m(0);
	}

	/** Attaches a child; sprites follow this item's turning state. */
	@Override
	public void a(IEntity pEntity) {
		// A sprite attached to a turning item inherits its turning state at attach time.
		if (this instanceof ITurnable && pEntity instanceof Sprite) {
			((Sprite) pEntity).a(((ITurnable)this).isTurning());
		}
		super.a(pEntity);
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
			if (sprite.l() == pTextureRegion) return;
			sprite.k();
			sprite = null;
		}
		// A null region leaves the item with no sprite.
		if (pTextureRegion == null) return;
		sprite = new TiledSprite(0, 0, T(), i_(), pTextureRegion,
				AsActivity.getInstance().getVertexBufferObjectManager());
		a((IEntity) sprite);
	}
	
	/** Keeps the sprite the same size as the rectangle. */
	@Override
	protected void a_() {
		super.a_();
		// Without this a resized item would show a sprite of the old size.
		if (sprite != null) sprite.l(T(), i_());
	}

	public void setTextureRes(int resId, int frames) {
		setTexture(AsActivity.getInstance().getTiledTextureRegion(resId, frames));
	}

	@Override
	public void c(float seconds) {
		super.c(seconds);
		advance();
	}
	
	public void setCenter(float x, float y) {
		e(x-T()/2, y-i_()/2);
	}

	public void setSmallTexture(int imageId) {
		setTextureRes(imageId, 1);
	}

	/** Attaches this item to the parent of the given item, just above it. */
	public boolean placeAbove(StageItem item) {
		// Both calls require this item to be detached and the target to be attached.
		if (w()||item==null||!item.w())return false;
		IEntity container = item.x();
		boolean done = false;
		for (int i = 0; i < container.I(); i++) {
			final IEntity ent = container.f(i);
			if (done) {
				// Later siblings are shifted by one to make room for this item, and sorting the
				// container applies the new order.
				ent.e(i+1);
			} else {
				ent.e(i);
				if (ent==item) {
					e(i+1);
					done = true;
				}
			}
		}
		if (done) {
			container.a(this);
			container.J();
		}
		return done;
	}
	
	public void setCenterX(float center) {
		g(center - T()/2);
	}

	public void translate(float dx, float dy) {
		e(z()+dx, A()+dy);
	}

	public void setLargeTexture(int res) {
		setTextureRes(res, 10);
	}

	/** Attaches this item to the parent of the given item, just below it. */
	public boolean placeBelow(StageItem item) {
		if (w()||item==null||!item.w())return false;
		IEntity container = item.x();
		boolean done = false;
		for (int i = 0; i < container.I(); i++) {
			final IEntity ent = container.f(i);
			if (done) {
				ent.e(i+1);
			} else if (ent==item) {
				// This item takes the target's index and the target moves up by one, so it sorts
				// just below the target.
				e(i);
				ent.e(i+1);
				done = true;
			} else {
				ent.e(i);
			}
		}
		if (done) {
			container.a(this);
			container.J();
		}
		return done;
	}
	
	public void advance() {
		if (sprite!=null) {
			int nextFrame = sprite.n()+1;
			// Frames wrap to 0 after the last one, so a 10-frame sprite cycles 0 through 9.
			if (nextFrame < sprite.p()) sprite.a(nextFrame);
			else sprite.a(0);
		}
	}

	public void setCenterY(float center) {
		h(center - i_()/2);
	}

	public void moveY(float dy) {
		h(A()+dy);
	}
	
	public boolean registerUpdate() {
		// Registration is refused for attached items, so an item must be registered before it is
		// attached.
		if (w()) return false;
		AsEngine.getInstance().getUpdateManager().register(this);
		return true;
	}

	/** Leaves the stage; true if it was on it. The overridable names all lead to k(). */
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
		return k();
	}

	public boolean isRegistered() {
		return w();
	}

	public boolean isAlive() {
		return w();
	}

	/** The engine's touch hook; subclasses override onTouch. */
	@Override
	public boolean a(TouchEvent e, float x, float y) {
		return onTouch(e, x, y);
	}

	public boolean onTouch(TouchEvent e, float x, float y) {
		return super.a(e, x, y);
	}

	public float getCenterX() {
		return z() + T()/2;
	}

	public float getCenterY() {
		return A() + i_()/2;
	}

}
