/*
 * Round 6's box flow with goal 10000, spawning a Cram and a Robot on every spawnMonsters call.
 */
package com.as.insan.adve;

import com.as.insan.mons.Cram;
import com.as.insan.mons.Robot;

public class RoundAdve9 extends RoundAdve6{
	//spawn robots & cram
	@Override
	protected int getGoal() {
		return 10000;
	}
	
	@Override
	public void spawnMonsters() {
		spawnActor(new Cram(28));
		spawnActor(new Robot(28));
	}
}
