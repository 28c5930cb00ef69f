// Stand-in for the AndEngine 2D engine (API subset the project uses; draws nothing).
package org.andengine.util.math;

import java.util.Random;

public final class MathUtils {
	public static final Random RANDOM = new Random();

	private MathUtils() {
	}

	/** Inclusive of both ends. */
	public static int random(int pMin, int pMax) { return pMin + RANDOM.nextInt(pMax - pMin + 1); }
	public static float random(float pMin, float pMax) { return pMin + RANDOM.nextFloat() * (pMax - pMin); }

	/** True with probability pChance (0..1). */
	public static boolean chance(float pChance) { return RANDOM.nextFloat() < pChance; }
}
