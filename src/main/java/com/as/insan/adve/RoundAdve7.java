/*
 * Round 6's box flow with goal 5000, spawning one Cram per spawnMonsters call.
 */
package com.as.insan.adve;

import com.as.insan.mons.Cram;

public class RoundAdve7 extends RoundAdve6{
	//spawn cram
	@Override
	protected int getGoal() {
		return 5000;
	}
	
	@Override
	public void spawnMonsters() {
		spawnActor(new Cram(28));
	}
}
