package com.as.insan.round;

import com.as.insan.engine.Deliver;

/**
 * Builds the round a select scene asks for and keeps it as the current round: roundmgr_type 1 is
 * adventure level roundmgr_index (adve.RoundAdve0..20), 2 a pet round (RoundPet0..3) and 3 a
 * challenge chapter (RoundChal0..3).
 */
public class RoundMgr {
	/**
	 * Type 0 has no class and fails as "null" + index; a type above 3 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static final String[] classes = {null, "com.as.insan.adve.RoundAdve",
			"com.as.insan.round.RoundPet", "com.as.insan.round.RoundChal"};
	private static final RoundMgr instance = new RoundMgr();
	private static RoundBase round;

	public static RoundBase createRound(Deliver deliver) {
		int type = deliver.getInt("roundmgr_type"), index = deliver.getInt("roundmgr_index");
		try {
			// The class name is the prefix plus the index: type 2, index 3 is RoundPet3. It needs
			// a no-argument constructor.
			round = (RoundBase) Class.forName(classes[type] + index).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("no round " + type + "/" + index, e);
		}
		// Five adventure levels make a world; a pet round or challenge chapter is its world's.
		round.setStage(type == 1 ? index / 5 : index, index);
		return round;
	}

	public static RoundBase getRound() {
		return round;
	}

	public static RoundMgr getInstance() {
		return instance;
	}

	/** The dolphin starts and stops the current round as it enters and leaves the stage. */
	public void setActive(boolean active) {
		// Needs a round made by createRound first.
		round.setStarted(active);
	}
}
