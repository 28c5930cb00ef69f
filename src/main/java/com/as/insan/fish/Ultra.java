/*
 * Defines a fish that seeks at speed 16 on both axes toward the nearest Carn among all fishes.
 */
package com.as.insan.fish;

import com.as.insan.engine.SeekAssist;
import com.as.insan.iface.ITurnable;
import com.as.insan.stage.StageItem;

import java.util.ArrayList;
import java.util.List;

import org.andengine.util.math.MathUtils;

public class Ultra extends Fish implements ITurnable {

	public Ultra() {
		super();
		setSize(97f, 97f);
		moneyType = 8;
		spriteSets = new int[][] {
				{
					2130837596,
					2130837597,
					2130837595,
					2130837594,
				},
				{
					2130837596,
					2130837597,
					2130837595,
					2130837594,
				},
		};
		seek.speedX = 16f;
		seek.speedY = 16f;
		// Each instance gets an act delay between 360 and 440 (400 times a random factor from 0.9
		// to 1.1).
		actDelay = (int) (400f * MathUtils.random(0.9f, 1.1f));
		updateSprites();
	}
	
	@Override
	protected StageItem findTarget() {
		// Filters the shared fish list down to Carn instances before asking SeekAssist for the
		// nearest one.
		List<Carn> carns = new ArrayList<Carn>();
		List<Fish> lst = FishMgr.getFishes();
		for (int i=0; i<lst.size(); ++i)
			if (lst.get(i) instanceof Carn)
				carns.add((Carn) lst.get(i));
		return SeekAssist.findNearest(this, carns);
	}
}
