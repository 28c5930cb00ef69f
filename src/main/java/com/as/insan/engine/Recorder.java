package com.as.insan.engine;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Progress kept across launches. States: 0 locked, 1 open, 2 passed. Level 0 is open at first;
 * chapters, pet rounds and pets are locked at first; music is on at full volume at first.
 */
public class Recorder {

	private static SharedPreferences prefs() {
		// Every call goes through the activity's "recorder" preferences, so the activity must have
		// been created.
		return AsActivity.getInstance().getSharedPreferences("recorder", Context.MODE_PRIVATE);
	}

	private static void put(String key, int value) {
		// apply writes in the background; later reads in this process see the value at once.
		prefs().edit().putInt(key, value).apply();
	}

	public static int getLevelState(int level) {
		// With nothing saved, level 0 reads as open (1) and every other level as locked (0).
		return prefs().getInt("level_" + level, level == 0 ? 1 : 0);
	}

	public static void setLevelState(int level, int state) {
		put("level_" + level, state);
	}

	public static int getChallengeState(int chapter) {
		return prefs().getInt("chal_" + chapter, 0);
	}

	public static void setChallengeState(int chapter, int state) {
		put("chal_" + chapter, state);
	}

	public static int getSandboxState(int round) {
		return prefs().getInt("pets_" + round, 0);
	}

	public static void setSandboxState(int round, int state) {
		put("pets_" + round, state);
	}

	/** True only the first time a level is cleared; a later clear hatches its pet. */
	public static boolean isFirstClear(int level) {
		// Reading marks the level, so the call itself counts as the clear and every later call
		// returns false.
		boolean first = !prefs().getBoolean("cleared_" + level, false);
		prefs().edit().putBoolean("cleared_" + level, true).apply();
		return first;
	}

	public static int getPetMask() {
		return prefs().getInt("pet_mask", 0);
	}

	public static boolean isPetUnlocked(int pet) {
		// One bit per pet of an int: Java masks the shift to 5 bits, so pet 32 would share bit 0
		// with pet 0.
		return (getPetMask() & (1 << pet)) != 0;
	}

	public static void unlockPet(int pet) {
		put("pet_mask", getPetMask() | (1 << pet));
	}

	public static boolean isMusicOn() {
		return prefs().getBoolean("music_on", true);
	}

	public static void setMusicOn(boolean on) {
		prefs().edit().putBoolean("music_on", on).apply();
	}

	public static float getMusicVolume() {
		// Both volumes default to full (1).
		return prefs().getFloat("music_volume", 1);
	}

	public static void setMusicVolume(float volume) {
		prefs().edit().putFloat("music_volume", volume).apply();
	}

	public static float getEffectVolume() {
		return prefs().getFloat("effect_volume", 1);
	}

	public static void setEffectVolume(float volume) {
		prefs().edit().putFloat("effect_volume", volume).apply();
	}

}
