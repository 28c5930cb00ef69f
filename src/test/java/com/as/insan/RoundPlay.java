package com.as.insan;

import com.as.insan.engine.AsText;
import com.as.insan.stage.MoneyMgr;
import com.as.insan.stage.StageItem;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.util.math.MathUtils;
import org.junit.Before;

import java.util.ArrayList;
import java.util.List;

/** Helpers for playing a round's prop boxes: box i sits at x {48..467}, its price text at y 467. */
public abstract class RoundPlay extends GameTest {
	/**
	 * Box i's x; taps on a box go to y 443.
	 */
	static final float[] BOX_X = {48, 116, 174, 247, 320, 394, 467};

	@Before
	public void seed() {
		// JUnit runs this before each test, so every round draws the same random sequence.
		MathUtils.RANDOM.setSeed(7);
	}

	/** Buys prop box i: pays (the money given first) and waits for the box to settle. */
	protected void buy(int box, int money) {
		MoneyMgr.earn(money);
		tap(BOX_X[box], 443);
		idle(1);
	}

	/** The price shown under box i. */
	protected String price(int box) {
		List<AsText> prices = new ArrayList<AsText>();
		for (AsText t : find(AsText.class)) {
			// Price texts are told apart only by y exactly 467; the box index then relies on find
			// order matching box order.
			if (t.getY() == 467) prices.add(t);
		}
		return prices.get(box).getText();
	}

	/** Every text shown in the current scene. */
	protected List<String> texts() {
		List<String> all = new ArrayList<String>();
		for (AsText t : find(AsText.class)) all.add(t.getText());
		return all;
	}

	/** Whether the badge over card i of a select scene shows the given image. */
	protected boolean badge(int card, int image) {
		List<StageItem> badges = new ArrayList<StageItem>();
		for (StageItem item : find(StageItem.class)) {
			// The exact class only, so StageItem subclasses are not badges.
			if (item.getClass() == StageItem.class) badges.add(item);
		}
		// A reference comparison: it holds only if the activity hands out the same region object
		// for the image each time.
		return ((TiledSprite) badges.get(card).getChildByIndex(0)).getTextureRegion() == activity.getTiledTextureRegion(image, 1);
	}

	protected String str(int id) {
		return activity.getString(id);
	}
}
