/*
 * Creates the AsEngine, shows a bare View whose touches it forwards to that engine, and pushes the
 * title scene; the lifecycle calls then pause, resume and release the engine. Other classes reach
 * the activity through the static instance to get the buffer manager, texture regions and resource
 * ids looked up by name. Regions are sized from the drawable's bitmap bounds and cached by id;
 * tiled ones are cut from those regions and cached by id and frame count.
 */
package com.as.insan.engine;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.as.insan.scene.BaseScene;
import com.as.insan.scene.StartScene;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import java.util.HashMap;

/**
 * The game's activity: starts the engine on the title scene, hands it the touches (scaled to the
 * 640x480 canvas) and the back key, and gives resources by id or name.
 */
public class AsActivity extends Activity {
	private static AsActivity instance;
	private AsEngine engine;

	private final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();
	private final HashMap<Integer, ITextureRegion> regions = new HashMap<Integer, ITextureRegion>();
	// kept too, as callers tell "the same region" by identity
	private final HashMap<String, ITiledTextureRegion> tiledRegions = new HashMap<String, ITiledTextureRegion>();

	public static AsActivity getInstance() {
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before the engine is built, because AsEngine's constructor reads the volumes through
		// Recorder, and Recorder reaches its preferences through getInstance.
		instance = this;
		engine = new AsEngine();
		setContentView(new View(this) {
			@Override
			public boolean onTouchEvent(MotionEvent event) {
				// Maps view pixels to the canvas: on a 1280-wide view sx is 0.5, so a touch at x
				// 640 reaches the engine as 320. Before layout the width is 0, and the raw
				// coordinate is passed on unchanged.
				float sx = getWidth() == 0 ? 1 : 640f / getWidth();
				float sy = getHeight() == 0 ? 1 : 480f / getHeight();
				engine.onTouch(event.getX() * sx, event.getY() * sy, event.getActionMasked());
				// Consuming every event, the down included, keeps the view receiving the rest of
				// the gesture.
				return true;
			}
		});
		engine.pushScene(new StartScene());
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		// The back key closes the top scene instead of finishing the activity; with no scene on
		// the stack it does nothing.
		onBackPressed();
		return true;
	}

	@Override
	public void onBackPressed() {
		BaseScene scene = engine.getCurrentScene();
		if (scene != null) {
			scene.close();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		engine.resume();
	}

	@Override
	protected void onPause() {
		engine.pause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		engine.release();
		super.onDestroy();
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return vertexBufferObjectManager;
	}

	/** A region the size of the drawable's bitmap. */
	public ITextureRegion getTextureRegion(int id) {
		ITextureRegion region = regions.get(id);
		if (region == null) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// Only the bitmap's bounds are decoded, so no pixels are loaded. The first call for an
			// id does this, and later calls return the cached object.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeResource(getResources(), id, options);
			region = new TextureRegion(options.outWidth, options.outHeight);
			regions.put(id, region);
		}
		return region;
	}

	public ITiledTextureRegion getTiledTextureRegion(int id) {
		return getTiledTextureRegion(id, 1);
	}

	/** The drawable is a strip of frames side by side. */
	public ITiledTextureRegion getTiledTextureRegion(int id, int frames) {
		// Keyed by id and frame count, so one drawable cut two ways gets two regions; a 300-wide
		// strip of 3 frames gives 100-wide tiles.
		ITiledTextureRegion tiled = tiledRegions.get(id + ":" + frames);
		if (tiled == null) {
			ITextureRegion region = getTextureRegion(id);
			tiled = new TiledTextureRegion(region.getWidth() / frames, region.getHeight(), frames);
			tiledRegions.put(id + ":" + frames, tiled);
		}
		return tiled;
	}

	public int getDrawableId(String name) {
		return getResources().getIdentifier(name, "drawable", getPackageName());
	}

	public int getRawId(String name) {
		return getResources().getIdentifier(name, "raw", getPackageName());
	}

	public String getStringByName(String name) {
		return getString(getResources().getIdentifier(name, "string", getPackageName()));
	}

	public String[] getStrings(int... ids) {
		String strings[] = new String[ids.length];
		for (int i = 0; i < ids.length; i++) {
			strings[i] = getString(ids[i]);
		}
		return strings;
	}

	public BitmapTextureAtlas createTextureAtlas(int width, int height) {
		return new BitmapTextureAtlas(width, height);
	}

}
