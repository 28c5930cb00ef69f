/*
 * Round 2's box flow with goal 3000; each spawnMonsters call adds exactly one monster, a Bluester
 * or a Yellowster with even odds.
 */
package com.as.insan.adve;

import com.as.insan.mons.Bluester;
import com.as.insan.mons.Yellowster;

import org.andengine.util.math.MathUtils;

public class RoundAdve3 extends RoundAdve2{
	//spawn yellowsters & bluesters
	@Override
	protected int getGoal() {
		return 3000;
	}
	
	@Override
	public void spawnMonsters() {
		if(MathUtils.chance(0.5f))
			spawnActor(new Bluester(28));
		else
			spawnActor(new Yellowster(17));
	}
}
