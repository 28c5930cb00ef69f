package com.as.insan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.as.insan.engine.AsButton;
import com.as.insan.engine.Recorder;
import com.as.insan.pet.Snail;
import com.as.insan.pet.Tadpole;
import com.as.insan.scene.BaseScene;
import com.as.insan.scene.DialogScene;
import com.as.insan.scene.PetScene;
import com.as.insan.scene.RoundScene;
import com.as.insan.scene.SelectAdveScene;
import com.as.insan.scene.SettingScene;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;

import java.util.List;

/** The round's menu button, back key and money text. */
public class RoundControlsTest extends LevelGameTest {
	/** The menu button opens settings; the money text swaps the round's Tadpole for a chosen pet. */
	@Test
	public void settingsAndPetSwap() {
		startToMenu();
		// Pets 0 and 19: the Snail and the Tadpole.
		own(0, 19);
		// With two pets owned the round starts with both, with no choice shown.
		tap(levels().get(0));
		// The round's menu button.
		tap(576, 426);
		assertTrue(scene() instanceof SettingScene);
		back();
		// The money text.
		tap(575, 461);
		assertTrue(scene() instanceof PetScene);
		// Sprite 0 is pet 0, the Snail, so the Tadpole becomes a second Snail.
		tap(find(AnimatedSprite.class).get(0));
		tap(320, 430);
		assertTrue(scene() instanceof RoundScene);
		assertEquals(0, find(Tadpole.class).size());
		assertEquals(2, find(Snail.class).size());
	}

	/** Continue and the back key stay, retry goes back through pet choice, quit shows the levels as they now stand. */
	@Test
	public void quitDialog() {
		startToMenu();
		own(0, 1, 3, 19);
		tap(levels().get(0));
		tap(320, 430);
		BaseScene round = scene();
		back();
		assertTrue(scene() instanceof DialogScene);
		// Continue.
		tap(160, 370);
		assertSame(round, scene());
		// Back opens the dialog again; back in the dialog closes it.
		back();
		back();
		assertSame(round, scene());
		back();
		// Retry shows pet choice with all four owned pets.
		tap(320, 370);
		assertEquals(4, find(AnimatedSprite.class).size());
		tap(320, 430);
		assertTrue(scene() instanceof RoundScene);
		assertNotSame(round, scene());
		// Opened mid-round, so the select shown on quit must have level 1 open.
		Recorder.setLevelState(1, 1);
		back();
		// Quit.
		tap(480, 370);
		assertTrue(scene() instanceof SelectAdveScene);
		tap(find(AsButton.class).get(1));
		assertTrue(scene() instanceof PetScene);
	}

	/** No swap without a Tadpole, and none when pet choice closes without a choice. */
	@Test
	public void noSwap() {
		startToMenu();
		// Only pet 0, so the round has no Tadpole and the money text does nothing.
		own(0);
		List<AsButton> levels = levels();
		tap(levels.get(0));
		tap(575, 461);
		assertTrue(scene() instanceof RoundScene);
		back();
		tap(480, 370);
		own(19);
		tap(levels.get(0));
		tap(575, 461);
		// Closes pet choice without touching a pet.
		tap(320, 430);
		assertTrue(scene() instanceof RoundScene);
		assertEquals(1, find(Tadpole.class).size());
	}
}
