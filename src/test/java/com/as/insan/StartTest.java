package com.as.insan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.as.insan.engine.AsButton;
import com.as.insan.scene.HomeScene;
import com.as.insan.scene.StartScene;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;

/** The title scene, then after 1.5 s the main menu with seven buttons and three birds. */
public class StartTest extends GameTest {
	@Test
	public void titleThenMenu() {
		start();
		assertTrue(scene() instanceof StartScene);
		// Waits a little past the 1.5 s title time, so the menu must be showing by now.
		idle(1.6f);
		assertTrue(scene() instanceof HomeScene);
		assertEquals(7, find(AsButton.class).size());
		assertEquals(3, find(AnimatedSprite.class).size());
	}
}
