/*
 * Like round 3, but each spawnMonsters call adds both a Bluester and a Yellowster, and the goal is
 * 5000.
 */
package com.as.insan.adve;

import com.as.insan.mons.Bluester;
import com.as.insan.mons.Yellowster;

public class RoundAdve4 extends RoundAdve2{
	//spawn yellowsters & bluesters
	@Override
	protected int getGoal() {
		return 5000;
	}
	
	@Override
	public void spawnMonsters() {
		spawnActor(new Bluester(28));
		spawnActor(new Yellowster(17));
	}
}
