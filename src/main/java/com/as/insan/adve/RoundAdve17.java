/*
 * Round 16's flow with goal 50000; each spawnMonsters call adds a MonsterMgr monster of random
 * index 3 to 5 plus one of index 6.
 */
package com.as.insan.adve;

import com.as.insan.mons.MonsterMgr;

import org.andengine.util.math.MathUtils;

public class RoundAdve17 extends RoundAdve16{

	@Override
	protected int getGoal() {
		return 50000;
	}
	
	@Override
	public void spawnMonsters() {
		spawnActor(MonsterMgr.create(MathUtils.random(3, 5), 117));
		spawnActor(MonsterMgr.create(6, 117));
	}
}
