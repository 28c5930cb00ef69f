/*
 * Shows the main menu, where seven buttons open the game modes, settings, help or an exit dialog.
 * Three birds on the menu art each play one animation at random, every 2 to 3 seconds, while this
 * scene is on top. The menu music is picked once in init and started again on every resume.
 */
package com.as.insan.scene;

import android.graphics.Color;

import com.as.insan.R;
import com.as.insan.engine.AsActivity;
import com.as.insan.engine.AsButton;
import com.as.insan.engine.AsEngine;
import com.as.insan.engine.Deliver;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.math.MathUtils;

public class HomeScene extends BaseScene implements Runnable, AnimatedSprite.IAnimationListener {

	/**
	 * These are the three sprites that run() chooses from; each plays one loop and is then reset
	 * to its first tile by onAnimationFinished.
	 */
	private final AnimatedSprite birds[] = new AnimatedSprite[3];
	private int musicId;

	/**
	 * Re-arms run() after a random delay of 2 to 3 seconds. Because run() calls this again, the
	 * animations repeat until run() finds another scene on top.
	 */
	private void scheduleBlink() {
		AsEngine.getInstance().schedule(this, MathUtils.random(2f, 3f));
	}

	@Override
	public void init(Deliver deliver) {
		deliver.put("basescene_background", R.drawable.com_menu_bg);
		super.init(deliver);

		String ts[] = AsActivity.getInstance().getStrings(R.string.mm_mode_s,
				2130968582, R.string.mm_chal_s, R.string.mm_title_credits,
				R.string.mm_settings_s, R.string.se_help_s, 2130968599);
		// The array is sized from ts, and the touch handler addresses indexes 0 to 6, so ts needs
		// seven strings.
		final AsButton btns[] = new AsButton[ts.length];
		for (int i = 0; i < ts.length; i++) {
			float x, y, w, h, size;
			// Buttons 0 to 3 form a right-hand column centred at x 465, at y 83, 163.5, 244 and
			// 324.5.
			if (i < 4) {
				x = 465;
				y = 83 + i * 80.5f;
				w = 210;
				h = 68;
				size = 33;
			} else {
				w = 92;
				h = 65;
				// Buttons 4 to 6 sit in a bottom row at y 415, at x 370, 464 and 558.
				x = i * 94 - 5 - 1;
				y = 480 - 65;
				size = 26;
			}

			btns[i] = new AsButton() {
				@Override
				public boolean onAreaTouched(TouchEvent event, float x, float y) {
					if (event.getAction() == TouchEvent.ACTION_UP) {
						AsEngine.getInstance().playSound(R.raw.bl_select);
						if (this == btns[0]) {
							AsEngine.getInstance().pushScene(new SelectAdveScene());
						} else if (this == btns[1]) {
							AsEngine.getInstance().pushScene(new SelectPetsScene());
						} else if (this == btns[2]) {
							AsEngine.getInstance().pushScene(new SelectChalScene());
						} else if (this == btns[3]) {
							// the credits button only plays the click sound
						} else if (this == btns[4]) {
							HomeScene.this.openSettings();
						} else if (this == btns[5]) {
							AsEngine.getInstance().pushScene(new HelpScene());
						} else if (this == btns[6]) {
							HomeScene.this.close();
						}

						return true;
					}

					return false;
				}
			};
			btns[i].setSize(w, h);
			btns[i].setCenter(x, y);
			btns[i].getLabel().setText(ts[i]);
			btns[i].getLabel().setFontSize(size);
			btns[i].getLabel().setColor(Color.YELLOW);
			this.attachChild(btns[i]);
		}

		this.birds[0] = new AnimatedSprite(139, 196, 55, 25,
				AsActivity.getInstance().getTiledTextureRegion(R.drawable.com_b_a, 3),
				AsActivity.getInstance().getVertexBufferObjectManager());
		this.birds[1] = new AnimatedSprite(153, 229, 29, 18,
				AsActivity.getInstance().getTiledTextureRegion(R.drawable.com_b_b, 4),
				AsActivity.getInstance().getVertexBufferObjectManager());
		this.birds[2] = new AnimatedSprite(42, 303, 230, 165,
				AsActivity.getInstance().getTiledTextureRegion(R.drawable.com_b_c, 8),
				AsActivity.getInstance().getVertexBufferObjectManager());
		for (int i = 0; i < this.birds.length; i++) {
			this.attachChild(birds[i]);
		}

		// Chooses ms_main_0 or ms_main_1 once for the life of this scene.
		this.musicId = AsActivity.getInstance().getRawId("ms_main_" + MathUtils.random(0, 1));
	}

	@Override
	public void onAnimationFinished(AnimatedSprite sprite) {
		// Setting tile 0 puts a bird back on its first frame after each one-loop animation.
		sprite.setCurrentTileIndex(0);
	}

	@Override
	public void onAnimationStarted(AnimatedSprite sprite, int initialLoopCount) {
	}

	@Override
	public void onAnimationFrameChanged(AnimatedSprite sprite, int oldFrameIndex, int newFrameIndex) {
	}

	@Override
	public void onResume(Deliver deliver) {
		super.onResume(deliver);
		// Starts the animation cycle again, since run() stops it whenever another scene is on top.
		this.scheduleBlink();
		AsEngine.getInstance().startMusic(musicId, true);
	}

	@Override
	public void onAnimationLoopFinished(AnimatedSprite sprite, int remainingLoopCount, int initialLoopCount) {
	}

	@Override
	public void close() {
		AsEngine.getInstance().playSound(R.raw.bl_select);

		Deliver d = new Deliver();
		d.put("basescene_title", 2130968590);
		d.put("dialog_message", AsActivity.getInstance().getString(R.string.hs_exit));
		d.put("dialog_buttons", AsActivity.getInstance().getStrings(R.string.com_ok, R.string.com_cancel));
		// If the dialog comes back with deliver_result 2, BaseScene.onResume pops this scene.
		d.put("dialog_results", new int[] { 2 });
		AsEngine.getInstance().pushScene(new DialogScene(), d);
	}

	@Override
	public void run() {
		if (AsEngine.getInstance().getCurrentScene() == this) {
			// Plays one loop at 100 ms per frame, and then reports to onAnimationFinished.
			this.birds[MathUtils.random(0, 2)].animate(100, 1, this);
			this.scheduleBlink();
		} else {
			// Unscheduling ends the cycle while another scene is shown.
			AsEngine.getInstance().unschedule(this);
		}
	}

}
