/*
 * Settings dialog with sliders for music and effect volume, a music on/off toggle, and an OK
 * button that returns to the menu. Each slider starts at the current volume of its engine manager
 * and reports changes through onValueChanged. That method applies the value to the matching
 * manager and stores it through Recorder. The toggle reads Recorder.isMusicOn on each release to
 * decide which way to flip, then changes the stored flag, the engine's music enabled state and the
 * button image together.
 */
package com.as.insan.scene;

import com.as.insan.R;
import com.as.insan.engine.AsActivity;
import com.as.insan.engine.AsButton;
import com.as.insan.engine.AsEngine;
import com.as.insan.engine.AsText;
import com.as.insan.engine.Deliver;
import com.as.insan.engine.Recorder;
import com.as.insan.engine.SliderBar;

import org.andengine.input.touch.TouchEvent;
import org.andengine.util.HorizontalAlign;

public class SettingScene extends DialogBaseScene implements SliderBar.SliderListener {
	private SliderBar musicSlider;
	private SliderBar effectSlider;
	/**
	 * This is a field because the anonymous touch handler refers to it to swap the toggle's own
	 * image.
	 */
	AsButton musicButton;

	@Override
	public void init(Deliver args) {
		

		args.put("basescene_title", Integer.valueOf(R.string.textsetting));
		super.init(args);
		
		AsText musicSetText = new AsText();
		musicSetText.setPosition(180, 163);
		musicSetText.setText(R.string.settingmusic);
		musicSetText.setFontSize(25);
		// The right-aligned labels end at x 180, just left of the sliders that start at x 190.
		musicSetText.setHorizontalAlign(HorizontalAlign.RIGHT);
		attachChild(musicSetText);
		
		musicSlider = new SliderBar(190, 130, 330, 65);
		musicSlider.setValue(AsEngine.getInstance().getMusicManager().getVolume());
		musicSlider.setListener(this);
		attachChild(musicSlider);
		
		AsText effectSetText = new AsText();
		effectSetText.setPosition(180, 233);
		effectSetText.setText(R.string.settingsound);
		effectSetText.setFontSize(25);		
		effectSetText.setHorizontalAlign(HorizontalAlign.RIGHT);
		attachChild(effectSetText);
		
		effectSlider = new SliderBar(190, 200, 330, 65);
		effectSlider.setValue(AsEngine.getInstance().getSoundManager().getVolume());
		effectSlider.setListener(this);
		attachChild(effectSlider);
		
		// music switch
		musicButton = new AsButton() {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Only the release acts, so one press-and-release flips the music once.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					if (Recorder.isMusicOn()) {	
						musicButton.setImage(AsActivity.getInstance().getTextureRegion(R.drawable.dl_music_off_h));
						AsEngine.getInstance().getAudioOptions().getMusic().setEnabled(false);
						Recorder.setMusicOn(false);
					} else {	
						musicButton.setImage(AsActivity.getInstance().getTextureRegion(R.drawable.dl_music_on_h));
						AsEngine.getInstance().getAudioOptions().getMusic().setEnabled(true);
						Recorder.setMusicOn(true);
					}
					return true;
				}
				return false;
			}
		};
		// The first image comes from the stored flag, so the toggle matches the saved setting
		// before its first touch.
		musicButton.setImage(AsActivity.getInstance().getTextureRegion(Recorder.isMusicOn() ? R.drawable.dl_music_on_h : 
			R.drawable.dl_music_off_h));
		
		musicButton.setPosition(200, 280);
		musicButton.setSize(50, 50);
		attachChild(musicButton);

		AsText musiconoffText = new AsText();
		musiconoffText.setPosition(260, 300);
		musiconoffText.setText(R.string.settingseton);
		musiconoffText.setFontSize(30);
		musiconoffText.setHorizontalAlign(HorizontalAlign.LEFT);
		attachChild(musiconoffText);



		AsButton okButton = new AsButton() {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (TouchEvent.ACTION_UP == pSceneTouchEvent.getAction()) {
					AsEngine.getInstance().playSound(R.raw.touch);
					// Nothing is saved here, because the sliders and the toggle already stored
					// each change as it happened.
					AsEngine.getInstance().showMenu();
					return true;
				}
				return false;
			}
		};
		okButton.setImage(AsActivity.getInstance().getTextureRegion(R.drawable.dl_close_h));
		okButton.setSize(120, 40);
		okButton.setPosition(320, 375);
		okButton.getLabel().setText(R.string.ok);
		okButton.getLabel().setFontSize(25);

		attachChild(okButton);
	}

	@Override
	public void onValueChanged(SliderBar source, float value) {
		// The sender is matched by identity to choose the manager, and a source matching neither
		// slider is ignored.
		if (source == musicSlider) {
			AsEngine.getInstance().getMusicManager().setVolume(value);
			Recorder.setMusicVolume(value);
		} else if (source == effectSlider) {
			AsEngine.getInstance().getSoundManager().setVolume(value);
			Recorder.setEffectVolume(value);
		}
	}
}
