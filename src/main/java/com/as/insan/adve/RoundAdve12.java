/*
 * Reuses round 11's box flow and costs, changing only the goal to 7500 and the monster to an
 * Octopus.
 */
package com.as.insan.adve;

import com.as.insan.mons.Octopus;

public class RoundAdve12 extends RoundAdve11{
	//spawn octopus
	@Override
	protected int getGoal() {
		return 7500;
	}
	
	@Override
	public void spawnMonsters() {
		spawnActor(new Octopus(72));
	}
}
