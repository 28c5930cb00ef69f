/*
 * Walks from the home menu through the four help pages and back home, checking each page's scene
 * type and the text it shows. Buttons are picked by their index in find order. texts() collects
 * each AsText's string in that same order, so the how-to-play check relies on help_0 to help_5
 * being the first six texts.
 */
package com.as.insan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.as.insan.engine.AsButton;
import com.as.insan.engine.AsText;
import com.as.insan.engine.Recorder;
import com.as.insan.scene.AboutScene;
import com.as.insan.scene.HelpScene;
import com.as.insan.scene.HomeScene;
import com.as.insan.scene.HowToPlayScene;
import com.as.insan.scene.ModeDescScene;
import com.as.insan.scene.PetScene;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Menu button 6 opens help: the pets overview, how to play, the mode description and about. */
public class HelpTest extends MenusBase {
	@Test
	public void helpPages() {
		startToMenu();
		// Unlocked before help opens, so the pets page shows exactly one sprite, and its
		// description is the pet_breeder string.
		Recorder.unlockPet(3);
		tap(find(AsButton.class).get(5));
		assertTrue(scene() instanceof HelpScene);

		// Intent 0 shows the pets owned: touching one tells of it.
		tap(find(AsButton.class).get(0));
		assertTrue(scene() instanceof PetScene);
		List<AnimatedSprite> pets = find(AnimatedSprite.class);
		assertEquals(1, pets.size());
		tap(pets.get(0));
		assertTrue(texts().contains(activity.getStringByName("pet_breeder")));
		tapLabel("OK");
		assertTrue(scene() instanceof HelpScene);

		tap(find(AsButton.class).get(1));
		assertTrue(scene() instanceof HowToPlayScene);
		// Position matters here: help_i must be text i, not just somewhere on the page.
		for (int i = 0; i < 6; i++) {
			assertEquals(activity.getStringByName("help_" + i), texts().get(i));
		}
		back();
		tap(find(AsButton.class).get(2));
		assertTrue(scene() instanceof ModeDescScene);
		assertTrue(texts().contains(activity.getString(R.string.se_mode_content_s)));
		back();
		tap(find(AsButton.class).get(3));
		assertTrue(scene() instanceof AboutScene);
		assertTrue(texts().get(0).startsWith(activity.getString(R.string.copy_1) + " 1.0\n"));
		// The first back returns from the about page to help; the second leaves help for home.
		back();
		back();
		assertTrue(scene() instanceof HomeScene);
	}

	private List<String> texts() {
		List<String> texts = new ArrayList<String>();
		for (AsText t : find(AsText.class)) {
			texts.add(t.getText());
		}
		return texts;
	}
}
