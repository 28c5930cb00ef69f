package com.as.insan;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.as.insan.engine.AsActivity;
import com.as.insan.engine.AsEngine;
import com.as.insan.scene.BaseScene;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Starts the game the way Android does and plays it with touches on the content view and passing time. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected ActivityController<AsActivity> controller;
	protected AsActivity activity;

	protected void start() {
		// setup runs create, start and resume, so the frame loop is already posted.
		controller = Robolectric.buildActivity(AsActivity.class).setup();
		activity = controller.get();
	}

	/** Starts the game and waits for the main menu. */
	protected void startToMenu() {
		start();
		idle(1.6f);
	}

	protected void idle(float seconds) {
		// Moves the main looper's clock on and runs what falls due: idle(1.6f) runs 48 frames of
		// 33 ms, plus any timers due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	protected BaseScene scene() {
		return AsEngine.getInstance().getCurrentScene();
	}

	/** A touch down and up at a point of the 640x480 canvas. */
	protected void tap(float x, float y) {
		touch(x, y, MotionEvent.ACTION_DOWN);
		touch(x, y, MotionEvent.ACTION_UP);
		// 50 ms lets at least one 33 ms frame run after the tap.
		idle(0.05f);
	}

	protected void touch(float x, float y, int action) {
		View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
		// The content's first child is the touch view set in onCreate.
		view = ((android.view.ViewGroup) view).getChildAt(0);
		// The inverse of the activity's scaling, so a canvas point arrives unchanged: on a view
		// 1280 wide, x 320 is sent as 640 and read back as 320.
		float sx = view.getWidth() == 0 ? 1 : view.getWidth() / 640f;
		float sy = view.getHeight() == 0 ? 1 : view.getHeight() / 480f;
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x * sx, y * sy, 0);
		view.dispatchTouchEvent(event);
		// Recycled only after dispatch, once the view is done with it.
		event.recycle();
	}

	/** The back key, pressed and released. */
	protected void back() {
		// The key down reaches onKeyDown, which closes the current scene.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle(0.05f);
	}

	/** Taps the middle of an entity of the current scene's tree. */
	protected void tap(IEntity entity) {
		float[] c = center(entity);
		tap(c[0], c[1]);
	}

	protected static float[] center(IEntity entity) {
		float x = 0, y = 0;
		// Only positions are added up the parents; any scale or rotation of a parent is not taken
		// into account.
		for (Entity e = (Entity) entity; e != null; e = (Entity) e.getParent()) {
			x += e.getX();
			y += e.getY();
		}
		// The entity must be a Shape, or this throws ClassCastException.
		org.andengine.entity.shape.Shape s = (org.andengine.entity.shape.Shape) entity;
		return new float[] { x + s.getWidth() / 2, y + s.getHeight() / 2 };
	}

	/** Every entity of the given class in the current scene's tree, in tree order. */
	protected <T> List<T> find(Class<T> type) {
		List<T> found = new ArrayList<T>();
		collect(scene(), type, found);
		return found;
	}

	private static <T> void collect(IEntity entity, Class<T> type, List<T> found) {
		// Depth first: a parent is listed before its children.
		if (type.isInstance(entity)) {
			found.add(type.cast(entity));
		}
		for (int i = 0; i < entity.getChildCount(); i++) {
			collect(entity.getChildByIndex(i), type, found);
		}
	}
}
