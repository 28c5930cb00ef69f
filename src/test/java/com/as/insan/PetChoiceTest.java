package com.as.insan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.as.insan.engine.AsButton;
import com.as.insan.engine.Recorder;
import com.as.insan.pet.Breeder;
import com.as.insan.pet.Pet;
import com.as.insan.pet.Snail;
import com.as.insan.pet.Tadpole;
import com.as.insan.scene.PetScene;
import com.as.insan.scene.RoundScene;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The pet choice before an adventure round. */
public class PetChoiceTest extends LevelGameTest {
	/** All twenty pets are offered; three at most are chosen, and those appear in the round. */
	@Test
	public void chosenPetsInRound() {
		startToMenu();
		// Owns pets 0 to 19.
		for (int i = 0; i < 20; i++) {
			own(i);
		}
		tap(levels().get(0));
		assertTrue(scene() instanceof PetScene);
		List<AnimatedSprite> pets = find(AnimatedSprite.class);
		assertEquals(20, pets.size());
		// a fourth is refused; touching a chosen one drops it
		for (int i : new int[] { 0, 1, 3, 19, 1, 19 }) {
			tap(pets.get(i));
		}
		// Confirms the choice and starts the round.
		tap(320, 430);
		List<Class<?>> inRound = new ArrayList<Class<?>>();
		for (Pet pet : find(Pet.class)) {
			inRound.add(pet.getClass());
		}
		// Pets come in choice order: 0 is the Snail, 3 the Breeder, 19 the Tadpole.
		assertEquals(Arrays.asList(Snail.class, Breeder.class, Tadpole.class), inRound);
	}

	/** With three pets owned all come along at once; level 20 starts at once without pets. */
	@Test
	public void startsAtOnce() {
		startToMenu();
		own(0, 3, 19);
		// State 1 opens level 20.
		Recorder.setLevelState(20, 1);
		List<AsButton> levels = levels();
		tap(levels.get(0));
		// No choice scene: the three pets are already in the round.
		assertEquals(3, find(Pet.class).size());
		back();
		// Back opens the quit dialog; (480, 370) quits to the level select.
		tap(480, 370);
		// A fourth pet owned, so only level 20's own rule skips the choice.
		own(1);
		tap(levels.get(20));
		assertTrue(scene() instanceof RoundScene);
		assertEquals(0, find(Pet.class).size());
	}
}
