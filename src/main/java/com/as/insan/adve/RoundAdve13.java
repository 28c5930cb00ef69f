/*
 * Same as round 11 except for a goal of 10000 and a Cyclops as the monster.
 */
package com.as.insan.adve;

import com.as.insan.mons.Cyclops;

public class RoundAdve13 extends RoundAdve11{
	//spawn cyclops
	@Override
	protected int getGoal() {
		return 10000;
	}
	
	@Override
	public void spawnMonsters() {
		spawnActor(new Cyclops(72));
	}
}
