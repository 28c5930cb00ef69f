/*
 * Static registry shared by all fish. It holds the list of registered fishes, a guppy counter, and
 * the listeners that Fish and its subclasses notify with a change type.
 */
package com.as.insan.fish;

import java.util.ArrayList;
import java.util.List;

import org.andengine.util.math.MathUtils;

public class FishMgr {
	protected static void notifyListeners(Fish fish, int type) {
		for (int i = 0; i < listeners.size(); ++i) {
			((FishListener) listeners.get(i)).onFishChanged(fish, type);
		}
	}

	protected final static List fishes = new ArrayList();
	protected static int guppyCount = 0;

	protected final static List listeners = new ArrayList();

	/**
	 * Also drops every listener, so listeners must subscribe again after a clear.
	 */
	public static void clear() {
		fishes.clear();
		guppyCount = 0;

		// unsubscribe listeners
		listeners.clear();
	}

	public static Fish pickRandomFish() {
		final int n = fishes.size();
		// MathUtils.random with ints includes both bounds, so any index from 0 to n - 1 can be
		// picked; an empty list gives null.
		return n <= 0 ? null : (Fish) fishes.get(MathUtils.random(0, n - 1));
	}

	public static List getFishes() {
		return fishes;
	}

	public static int getFishCount() {
		return fishes.size();
	}

	public static int getGuppyCount() {
		return guppyCount;
	}

	// Guppy

	public static boolean guppyAdded(Guppy alevin) {
		// The counter changes only when registration succeeds, so it counts just the guppies added
		// through this method.
		if (alevin.registerUpdate()) {
			++guppyCount;
			return true;
		}
		return false;
	}

	public static boolean guppyRemoved(Guppy alevin) {
		if (alevin.unregister()) {
			--guppyCount;
			return true;
		}
		return false;
	}

	// Fish listener

	public static void addListener(FishListener listener) {
		listeners.add(listener);
	}

	public static void removeListener(FishListener listener) {
		listeners.remove(listener);
	}

	public interface FishListener {
		public void onFishChanged(Fish fish, int type);
	}
}
