/*
 * Keeps round 11's box flow with a 15000 goal, spawning an Octopus and a Cyclops on each
 * spawnMonsters call.
 */
package com.as.insan.adve;

import com.as.insan.mons.Cyclops;
import com.as.insan.mons.Octopus;

public class RoundAdve14 extends RoundAdve11{
	//spawn octopus & cyclops
	@Override
	protected int getGoal() {
		return 15000;
	}
	
	@Override
	public void spawnMonsters() {
		spawnActor(new Octopus(72));
		spawnActor(new Cyclops(72));
	}
}
