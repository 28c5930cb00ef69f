package com.as.insan.engine;

import java.util.HashMap;

/** String-keyed values handed between scenes (init, onResume results) and into the rounds. */
public class Deliver extends HashMap<String, Object> {

	public Deliver() {
	}

	public Deliver(String key, Object value) {
		put(key, value);
	}

	public int getInt(String key) {
		return getInt(key, 0);
	}

	public int getInt(String key, int def) {
		Object value = get(key);
		// A missing key, or a value of another type such as a Long, gives def.
		return value instanceof Integer ? (Integer) value : def;
	}

	public int[] getIntArray(String key) {
		// Null when the key is missing; a value that is not an int[] throws ClassCastException.
		return (int[]) get(key);
	}

}
