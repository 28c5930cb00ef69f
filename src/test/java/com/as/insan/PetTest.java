package com.as.insan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.as.insan.adve.RoundAdve8;
import com.as.insan.engine.AsEngine;
import com.as.insan.engine.Deliver;
import com.as.insan.fish.Fish;
import com.as.insan.fish.FishMgr;
import com.as.insan.mons.Monster;
import com.as.insan.mons.MonsterMgr;
import com.as.insan.pet.Clam;
import com.as.insan.pet.Crab;
import com.as.insan.pet.Eel;
import com.as.insan.pet.Hermit;
import com.as.insan.pet.Pet;
import com.as.insan.pet.Snail;
import com.as.insan.round.RoundMgr;
import com.as.insan.scene.RoundScene;
import com.as.insan.stage.Food;
import com.as.insan.stage.FoodMgr;

import org.junit.Test;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Pets: each pet does its work in the round. */
public class PetTest extends BeastTest {
	/** Three owned pets all come along to level 1-1: the breeder adds guppies, the bone drops coins, the angel heals a starving fish. */
	@Test
	public void ownedPetsDoTheirWork() {
		// Level 0 with pets 3, 6 and 18.
		play(0, 3, 6, 18);
		int most = 0, boneCoins = 0;
		Set<Fish> starving = new HashSet<Fish>();
		boolean healed = false;
		// Up to 40 s; stops once a fish seen starving is later not starving.
		for (int t = 0; t < 400 && !healed; t++) {
			idle(0.1f);
			most = Math.max(most, FishMgr.getFishCount());
			// Highest count of kind-1 coins seen at once.
			boneCoins = Math.max(boneCoins, coins(1));
			for (Object fish : FishMgr.getFishes()) {
				if (((Fish) fish).isStarving()) starving.add((Fish) fish);
				else healed |= starving.contains(fish);
			}
		}
		assertTrue(healed);
		// More than the two starter guppies shows the breeder at work.
		assertTrue(most > 2);
		assertTrue(boneCoins > 0);
	}

	/** Level 2-4: the hermit lifts a fish that dies just above it, the fan lifts food, the crab kills the level's robot. */
	@Test
	public void hermitFanAndCrab() {
		// Level index 8 ("2-4") with pets 7, 14 and 15.
		play(8, 7, 14, 15);
		Hermit hermit = find(Hermit.class).get(0);
		Fish dead = (Fish) FishMgr.getFishes().get(0);
		// Centered over the hermit, 10 px above its top edge.
		dead.setCenter(hermit.getCenterX(), hermit.getY() - 10);
		float y = dead.getY();
		dead.tryDie();
		idle(1.5f);
		// It must rise more than 30 px in 1.5 s.
		assertTrue(dead.getY() < y - 30);
		tap(320, 150);
		boolean lifted = false;
		for (int t = 0; t < 30 && !lifted; t++) {
			idle(0.1f);
			// Any food in move mode 3 within 3 s counts.
			for (Object food : FoodMgr.getFoods()) lifted |= ((Food) food).getMoveMode() == 3;
		}
		assertTrue(lifted);
		((RoundAdve8) RoundMgr.getRound()).spawnMonsters();
		idle(0.1f);
		Monster robot = MonsterMgr.getMonsters().get(0);
		// The robot must be gone within 6 s with no touch.
		idle(6);
		assertFalse(robot.isRegistered());
	}

	/** The clam opens with a pearl; the eel's touch does nothing before 40 s, then turns the guppies into coins and brings one; it still turns after. */
	@Test
	public void clamAndEel() {
		play(0, 1, 16, 3);
		Eel eel = find(Eel.class).get(0);
		// A touch before 40 s turns no guppy into a coin.
		tap(eel);
		assertEquals(0, coins(4));
		int pearls = 0;
		// Samples each second for 41 s; the highest count of kind-5 coins must be exactly 1.
		for (int t = 0; t < 41; t++) {
			idle(1);
			pearls = Math.max(pearls, coins(5));
		}
		assertEquals(1, pearls);
		int guppies = FishMgr.getFishCount();
		tap(eel);
		// One kind-4 coin per guppy, and one fish more than before.
		assertEquals(guppies, coins(4));
		assertEquals(guppies + 1, FishMgr.getFishCount());
		boolean facing = eel.facingRight, turned = false;
		// It must still turn within 20 s.
		for (int t = 0; t < 40 && !turned; t++) {
			idle(0.5f);
			turned = eel.facingRight != facing;
		}
		assertTrue(turned);
	}

	/** A round with all twenty pets (the mask PetScene hands on, past its choice of three): each shows its own art;
	 *  the swimmers swim, snail, clam, crab and hermit stay on their line. */
	@Test
	public void everyPetIndexGivesAWorkingPet() {
		startToMenu();
		Deliver deliver = new Deliver("roundmgr_type", 1);
		deliver.put("roundmgr_index", 0);
		// Bits 0 to 19 set, (1 << 20) - 1 = 1048575: all twenty pets.
		deliver.put("pet_mask", (1 << 20) - 1);
		// Pushes the round directly with type 1 and index 0, skipping pet choice.
		AsEngine.getInstance().pushScene(new RoundScene(), deliver);
		List<Pet> pets = find(Pet.class);
		float[] y = new float[20];
		for (int i = 0; i < 20; i++) y[i] = pets.get(i).getY();
		idle(10);
		Set<Object> ground = new HashSet<Object>(), art = new HashSet<Object>(), plainArt = new HashSet<Object>();
		for (int i = 0; i < 20; i++) {
			Pet pet = pets.get(i);
			assertTrue(pet.isRegistered());
			// A pet has moved vertically exactly when it is seeking.
			assertEquals(pet.isSeeking(), pet.getY() != y[i]);
			if (!pet.isSeeking()) ground.add(pet.getClass());
			// Only plain Pet instances are collected; other classes need just a sprite.
			if (pet.getClass() == Pet.class) art.add(pet.currentState.getSprite().getTextureRegion());
			else assertTrue(pet.currentState.getSprite() != null);
		}
		// The nine indexes that must come out as plain Pet; their idle art must match the
		// collected set exactly.
		for (int i : new int[] {2, 4, 5, 8, 9, 10, 11, 12, 17}) {
			plainArt.add(activity.getTiledTextureRegion(activity.getDrawableId("pt_" + Pet.names[i] + "_idle1"), 1));
		}
		// The ground pets are exactly these four classes.
		assertEquals(new HashSet<Object>(java.util.Arrays.asList(Snail.class, Clam.class, Crab.class, Hermit.class)), ground);
		assertEquals(plainArt, art);
	}
}
