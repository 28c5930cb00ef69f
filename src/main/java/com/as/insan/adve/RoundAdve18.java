/*
 * Round 16's flow with goal 75000; each spawnMonsters call adds one random MonsterMgr monster of
 * index 0 to 2 and one of index 3 to 6.
 */
package com.as.insan.adve;

import com.as.insan.mons.MonsterMgr;

import org.andengine.util.math.MathUtils;

public class RoundAdve18 extends RoundAdve16{

	@Override
	protected int getGoal() {
		return 75000;
	}
	
	@Override
	public void spawnMonsters() {
		spawnActor(MonsterMgr.create(MathUtils.random(0, 2), 307));
		spawnActor(MonsterMgr.create(MathUtils.random(3, 6), 189));
	}
}
