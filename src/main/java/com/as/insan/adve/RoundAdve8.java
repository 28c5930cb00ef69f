/*
 * Round 6's box flow with goal 7500, spawning one Robot per spawnMonsters call.
 */
package com.as.insan.adve;

import com.as.insan.mons.Robot;

public class RoundAdve8 extends RoundAdve6{
	//spawn robots
	@Override
	protected int getGoal() {
		return 7500;
	}

	@Override
	public void spawnMonsters() {
		spawnActor(new Robot(28));
	}
}
