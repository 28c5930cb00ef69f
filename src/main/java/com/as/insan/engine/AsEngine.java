package com.as.insan.engine;

import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;

import com.as.insan.scene.BaseScene;
import com.as.insan.scene.HomeScene;
import com.as.insan.stage.StageItem;

import org.andengine.input.touch.TouchEvent;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The scene stack, the frame loop and timers (one Handler on the main looper), touches and audio
 * of the running AsActivity.
 */
public class AsEngine {
	private static AsEngine instance;

	private final ArrayList<BaseScene> scenes = new ArrayList<BaseScene>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * At most 8 sounds play at once.
	 */
	private final SoundPool soundPool = new SoundPool.Builder().setMaxStreams(8).build();
	private final HashMap<Integer, Integer> sounds = new HashMap<Integer, Integer>();
	private final Channel music = new Channel(Recorder.getMusicVolume());
	private final Channel sound = new Channel(Recorder.getEffectVolume());
	private MediaPlayer player;
	private int musicId;

	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			// The next frame is posted before this update runs, so the loop keeps its pace even
			// when the update pushes or pops scenes. Each update is told 1/30 s, whatever time
			// really passed.
			handler.postDelayed(this, getFrameDuration());
			if (!scenes.isEmpty()) {
				getCurrentScene().onUpdate(1f / getFrameRate());
			}
		}
	};

	/** A volume; the music one also switches the music on and off. */
	public class Channel {
		private float volume;

		Channel(float volume) {
			this.volume = volume;
		}

		public float getVolume() {
			return volume;
		}

		public void setVolume(float volume) {
			this.volume = volume;
			// Only the music channel drives the player; the sound volume is read at each play.
			if (this == music && player != null) {
				player.setVolume(volume, volume);
			}
		}

		public void setEnabled(boolean enabled) {
			if (player != null && enabled) {
				player.start();
			} else if (player != null && player.isPlaying()) {
				player.pause();
			}
		}
	}

	AsEngine() {
		instance = this;
		// A sound is loaded on its first play and played once the load completes.
		soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			@Override
			public void onLoadComplete(SoundPool pool, int soundId, int status) {
				// Status 0 is a successful load; a load that fails plays nothing.
				if (status == 0) {
					pool.play(soundId, sound.volume, sound.volume, 1, 0, 1);
				}
			}
		});
	}

	public static AsEngine getInstance() {
		return instance;
	}

	public int getFrameRate() {
		return 30;
	}

	public long getFrameDuration() {
		// Integer division: 1000 / 30 = 33 ms, so frames really come about 30.3 times a second.
		return 1000 / getFrameRate();
	}

	public BaseScene getCurrentScene() {
		return scenes.isEmpty() ? null : scenes.get(scenes.size() - 1);
	}

	public void pushScene(BaseScene scene) {
		pushScene(scene, new Deliver());
	}

	/** The covered scene gets onEnter; the new one is current during init (it may leave again there). */
	public void pushScene(BaseScene scene, Deliver deliver) {
		if (!scenes.isEmpty()) {
			getCurrentScene().onEnter();
		}
		scenes.add(scene);
		scene.init(deliver);
		// init may already have pushed or popped scenes; the new scene is resumed only if it is
		// still on top.
		if (getCurrentScene() == scene) {
			scene.onResume(new Deliver());
		}
	}

	public void popScene() {
		finishWithResult(new Deliver());
	}

	/** Pops the top scene and hands the result to the scene below; leaving the last one ends the game. */
	public void finishWithResult(Deliver result) {
		if (scenes.isEmpty()) {
			return;
		}
		// The scene is already off the stack when its onLeave runs.
		scenes.remove(scenes.size() - 1).onLeave();
		if (scenes.isEmpty()) {
			AsActivity.getInstance().finish();
		} else {
			getCurrentScene().onResume(result);
		}
	}

	/** From the title the menu replaces it; from anywhere else (the settings' OK) the scene below comes back. */
	public void showMenu() {
		if (scenes.size() > 1) {
			popScene();
		} else {
			// The title is removed first, so the menu is pushed onto an empty stack and no scene
			// gets onEnter.
			scenes.remove(0).onLeave();
			pushScene(new HomeScene());
		}
	}

	public void schedule(Runnable runnable, float seconds) {
		// Seconds become whole milliseconds, truncated: 0.0005 s runs at once.
		handler.postDelayed(runnable, (long) (seconds * 1000));
	}

	public void unschedule(Runnable runnable) {
		handler.removeCallbacks(runnable);
	}

	public AsEngine getUpdateManager() {
		return this;
	}

	/** Attaches the item to the current scene, which then updates it, shows it and gives it touches. */
	public void register(StageItem item) {
		// Needs a scene on the stack.
		getCurrentScene().attachChild(item);
	}

	void onTouch(float x, float y, int action) {
		if (!scenes.isEmpty()) {
			getCurrentScene().onSceneTouchEvent(TouchEvent.obtain(x, y, action));
		}
	}

	public void playSound(int id) {
		Integer soundId = sounds.get(id);
		if (soundId == null) {
			sounds.put(id, soundPool.load(AsActivity.getInstance(), id, 1));
		} else {
			soundPool.play(soundId, sound.volume, sound.volume, 1, 0, 1);
		}
	}

	/** Keeps playing when the same music is asked for again (the rounds ask every frame). */
	public void startMusic(int id, boolean loop) {
		// The same id returns at once, so a new loop flag is ignored until another clip is
		// started.
		if (id == musicId) {
			return;
		}
		if (player != null) {
			player.release();
		}
		musicId = id;
		// null when the clip cannot be played (as under a test host): the game goes on silently
		player = MediaPlayer.create(AsActivity.getInstance(), id);
		if (player != null) {
			player.setLooping(loop);
			player.setVolume(music.volume, music.volume);
			// When music is off the clip is only prepared; Channel.setEnabled starts it later.
			if (Recorder.isMusicOn()) {
				player.start();
			}
		}
	}

	public Channel getMusicManager() {
		return music;
	}

	public Channel getSoundManager() {
		return sound;
	}

	public AsEngine getAudioOptions() {
		return this;
	}

	public Channel getMusic() {
		return music;
	}

	void pause() {
		handler.removeCallbacks(frame);
		music.setEnabled(false);
	}

	void resume() {
		// Any frame already posted is removed first, so two resumes never run two frame loops.
		handler.removeCallbacks(frame);
		handler.postDelayed(frame, getFrameDuration());
		music.setEnabled(Recorder.isMusicOn());
	}

	void release() {
		// The null token removes every callback and message: the frame loop and all scheduled
		// timers.
		handler.removeCallbacksAndMessages(null);
		soundPool.release();
		if (player != null) {
			player.release();
			player = null;
		}
	}

}
