package com.as.insan.pet;

import com.as.insan.R;
import com.as.insan.engine.SeekAssist;
import com.as.insan.iface.IMover;
import com.as.insan.iface.ITurnable;
import com.as.insan.scene.RoundScene;
import com.as.insan.stage.ActorState.TurnState;
import com.as.insan.stage.Food;
import com.as.insan.stage.FoodMgr;
import com.as.insan.stage.Money;
import com.as.insan.stage.MoneyMgr;
import com.as.insan.stage.StageItem;

import java.util.List;

public class Fan extends Pet implements ITurnable {
	public Fan() {
		super();
		idleState.loadAnim(R.drawable.avatarf);
		turnState = (TurnState) new TurnState(this).loadAnim(R.drawable.avatarft);
		idleState.addTransitionsFrom(turnState);
		seek.speedY = seek.speedX = 16;
	}

	@Override
	public void advance() {
		super.advance();
		// Touching food or coins in move mode 1 are raised to 3, so each one is boosted only once.
		List <StageItem> touching = SeekAssist.findTouching(this, FoodMgr.getFoods());
		for (int i = 0; i < touching.size(); i++) {
			if (((IMover) touching.get(i)).getMoveMode() == 1) {
				((IMover) touching.get(i)).setMoveMode(3);
			}
		}
		touching = SeekAssist.findTouching(this, MoneyMgr.getActiveCoins());
		for (int i = 0; i < touching.size(); i++) {
			if (((IMover) touching.get(i)).getMoveMode() == 1) {
				((IMover) touching.get(i)).setMoveMode(3);
			}
		}
		// Retargets when there is no target or the current one is already boosted.
		if (seek.target == null ||
			((IMover) seek.target).getMoveMode() != 1) {
			StageItem max = null;
			// Only mode-1 items whose centerY is above half the mid line qualify, and the largest
			// wins; a coin must beat the best food. For example, with a mid line of 400, food at
			// 250 and a coin at 300 picks the coin.
			float maxY = RoundScene.getMidLine() / 2;
			List <Food> foods = FoodMgr.getFoods();
			Food food;
			for (int i = 0; i < foods.size(); i++) {
				food = foods.get(i);
				if (food.getMoveMode() == 1 &&
					food.getCenterY() > maxY) {
					max = food;
					maxY = food.getCenterY();
				}
			}
			List <Money> coins = MoneyMgr.getActiveCoins();
			Money coin;
			for (int i = 0; i < coins.size(); i++) {
				coin = coins.get(i);
				if (coin.getMoveMode() == 1 &&
					coin.getCenterY() > maxY) {
					max = coin;
					maxY = coin.getCenterY();
				}
			}
			if (max instanceof StageItem) {
				seek(max);
			}
			// When no candidate was found, a boosted target is dropped and seeking stops.
			if (seek.target != null &&
				((IMover) seek.target).getMoveMode() != 1) {
				seek.target = null;
				seek.active = false;
			}
		}
	}
}
