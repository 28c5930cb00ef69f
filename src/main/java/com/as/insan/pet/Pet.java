package com.as.insan.pet;

import com.as.insan.engine.AsActivity;
import com.as.insan.stage.ActorState;

public class Pet extends ActorState {
	/** In the order of the pet_* string ids; bit i of a pet mask is names[i]. */
	public static final String[] names = { "snail", "clam", "sword", "breeder", "horse", "jelly", "bone", "crab",
			"mermaid", "whale", "turtle", "toy", "lamp", "dolphin", "hermit", "fan", "eel", "shark", "angel", "tadpole" };

	/** A new pet of the given index: its own class where there is one, else a pet showing its art. */
	public static Pet getPet(int index) {
		// Indices without their own class (2, 4, 5, 8 to 12 and 17) get the plain pet showing its
		// art.
		switch (index) {
		case 0: return new Snail();
		case 1: return new Clam();
		case 3: return new Breeder();
		case 6: return new Bone();
		case 7: return new Crab();
		case 13: return new Dolphin();
		case 14: return new Hermit();
		case 15: return new Fan();
		case 16: return new Eel();
		case 18: return new Angel();
		case 19: return new Tadpole();
		default: return new Pet(index);
		}
	}

	public static String getIdleVariant(int index) {
		// Every pet uses variant "1".
		return "1";
	}

	/**
	 * Loads no art.
	 */
	public Pet() {
	}

	/** Shows the one-frame idle art of pet names[index]. */
	Pet(int index) {
		// An index outside 0..19 throws; index 4 loads "pt_horse_idle1".
		idleState.loadAnimRange(AsActivity.getInstance().getDrawableId("pt_" + names[index] + "_idle" + getIdleVariant(index)), 1);
	}
}
