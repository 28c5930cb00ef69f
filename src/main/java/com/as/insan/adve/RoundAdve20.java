/*
 * Runs a boss round with zero goal and gun cost and a blank money label. Twenty Victims fill the
 * tank and a Boss is registered. Each spawnMonsters call adds one random monster, with a
 * one-in-ten chance of a second.
 */
package com.as.insan.adve;

import com.as.insan.R;
import com.as.insan.engine.AsActivity;
import com.as.insan.engine.Deliver;
import com.as.insan.fish.Victim;
import com.as.insan.mons.Boss;
import com.as.insan.mons.Monster;
import com.as.insan.mons.MonsterMgr;
import com.as.insan.pet.Pet;

import org.andengine.input.touch.TouchEvent;
import org.andengine.util.math.MathUtils;

public class RoundAdve20 extends RoundAdveBase{
	
	@Override
	protected int getGoal() {
		return 0;
	}
	
	@Override
	protected int getGunCost() {
		return 0;
	}
	
	@Override
	public void init(Deliver d) {
		super.init(d);
		moneyText.getLabel().setText("");
		// One flag per Victim, read by index alongside Pet.names, which therefore needs at least
		// twenty entries; entries 0, 1, 7 and 14 stay false.
		boolean[] states = new boolean[20];
		states[2] = true;
		states[3] = true;
		states[4] = true;
		states[5] = true;
		states[6] = true;
		states[8] = true;
		states[9] = true;
		states[10] = true;
		states[11] = true;
		states[12] = true;
		states[13] = true;
		states[15] = true;
		states[16] = true;
		states[17] = true;
		states[18] = true;
		states[19] = true;
		for(int i = 0; i < states.length; i++)
			spawnActor(new Victim("pt_" + Pet.names[i], states[i]));
		// The Boss is registered for updates directly instead of through spawnActor.
		new Boss(614).registerUpdate();
		spawnInterval = 220;
		spawnTimer = 0;
	}
	
	@Override
	public boolean onTouchEvent(TouchEvent event) {
		// Returns false, so this round claims no touch events.
		return false;
	}
	
	// No goal box here: the boss ends this round.
	@Override
	public void unlockProps() {
	}
	
	@Override
	public void spawnMonsters() {
		spawnMonster();
		if(MathUtils.chance(0.1f))
			spawnMonster();
	}
	
	@Override
	public String getTitle() {
		return AsActivity.getInstance().getString(R.string.rank5) + " 5";
	}
	
	protected void spawnMonster(){
		Monster mon = MonsterMgr.create(MathUtils.random(0, 6), 17);
		mon.setEnabled(true);
		super.spawnActor(mon);
	}
}
