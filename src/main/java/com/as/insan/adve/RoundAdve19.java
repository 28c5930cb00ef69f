/*
 * Round 16's flow with goal 99999; each spawnMonsters call adds two random MonsterMgr monsters,
 * one of index 0 to 6 and one of index 3 to 6.
 */
package com.as.insan.adve;

import com.as.insan.mons.MonsterMgr;

import org.andengine.util.math.MathUtils;

public class RoundAdve19 extends RoundAdve16{

	@Override
	protected int getGoal() {
		return 99999;
	}
	
	@Override
	public void spawnMonsters() {
		spawnActor(MonsterMgr.create(MathUtils.random(0, 6), 307));
		spawnActor(MonsterMgr.create(MathUtils.random(3, 6), 307));
	}
}
