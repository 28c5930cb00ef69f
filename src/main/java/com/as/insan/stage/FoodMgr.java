/*
 * Static food state for one round: the live foods, the current food tier, and the slot count that
 * caps how many can exist. init sets the three PropBoxes and resets every counter, and the other
 * methods use those boxes. spawnNext creates either a pending bonus food of kind 3 or, when a slot
 * is free and money allows, a food of the current tier. The grow and extra boxes share
 * propListener, which raises the tier up to 2 and the slots up to 9.
 */
package com.as.insan.stage;

import com.as.insan.R;

import java.util.ArrayList;
import java.util.List;

public class FoodMgr {
	protected static final int[] foodIcons = { 
		R.drawable.prop_sun, 
		R.drawable.prop_water, 
		R.drawable.prop_sapling, 
		R.drawable.prop_meat };
	private static int spawnPrice;
	protected static final List foods;
	protected static float speedScale = 1.0f;
	static int foodTier = 0;
	/**
	 * extraSlots + bonusSlots is the cap on live foods, so the starting values allow one at a
	 * time.
	 */
	static int extraSlots = 1;
	protected static int bonusSlots = 0;
	static PropBox growBox;
	static PropBox extraBox;
	private static PropBox bonusBox;
	private static int growCost = 200;
	private static int extraCost = 300;
	private static boolean bonusPending = false;

	public static Food spawn(int kind) {
		Food food = new Food(kind, true);
		foods.add(food);
		return food;
	}

	public static void upgradeGrowth() {
		if (growBox.getState() == 1) {
			// This shows the icon of the next tier, so tier 0 shows foodIcons[1].
			growBox.setLargeImage(foodIcons[foodTier + 1]);
			growBox.setValue(growCost);
			growBox.addListener(propListener);
			growBox.start();
		}
	}

	public static void scaleSpeed(float scale) {
		speedScale *= scale;
	}

	public static void init(PropBox grow, PropBox extra, PropBox bonus) {
		growBox = grow;
		extraBox = extra;
		bonusBox = bonus;

		foods.clear();
		foodTier = 0;
		growCost = 200;
		extraSlots = 1;
		bonusSlots = 0;
		extraCost = 300;
		spawnPrice = 5;
		speedScale = 1;
		bonusPending = false;
	}

	private static PropBox.PropListener propListener = new PropBox.PropListener() {
		@Override
		public void onPropTouched(PropBox propBox) {
			if (growBox == propBox) {
				// Tier 0 becomes 1 and the box resumes; tier 1 becomes 2 and the box finishes;
				// later touches change nothing.
				if (foodTier < 1) {
					growBox.resume();
					foodTier = 1;
					growBox.setLargeImage(foodIcons[2]);
				} else if (foodTier == 1) {
					foodTier = 2;
					growBox.finish();
				}
			} else if (extraBox == propBox) {
				// Slots step up one per touch, from 1 to 2 and so on up to 8, and the touch that
				// reaches 9 finishes the box.
				if (extraSlots + 1 < 9) {
					extraBox.resume();
					extraSlots = extraSlots + 1;
				} else if (extraSlots + 1 == 9) {
					extraSlots = 9;
					extraBox.finish();
				}

			}
		}
	};

	public static void upgradeSlots() {
		if (extraBox.getState() == 1) {
			extraBox.setGiftMode(4);
			extraBox.setLargeImage(R.drawable.prop_fence);
			extraBox.setGiftFrame(1);
			extraBox.setValue(extraCost);
			extraBox.addListener(propListener);
			extraBox.start();
		}
	}

	public static Food spawnNext() {
		Food newfood = null;
		// A pending bonus skips both the cap and the price, and spawn counts the food, so
		// bonusSlots grows to make room for it.
		if (bonusPending) {
			bonusPending = false;
			bonusBox.setAttached(false);
			bonusBox.setTouchable(true);
			newfood = spawn(3);
		} else if (foods.size() >= extraSlots + bonusSlots || !MoneyMgr.spend(spawnPrice)) {
			return newfood;
		} else {
			newfood = new Food(foodTier);
			foods.add(newfood);
		}
		return newfood;
	}

	public static List getFoods() {
		return foods;
	}

	public static List getRipeFoods() {
		List list = new ArrayList();
		for (int i = 0; i < foods.size(); i++) {
			if (((Food) foods.get(i)).getKind() == 3) {
				list.add(foods.get(i));
			}
		}
		return list;
	}

	public static void toggleBonus() {
		// Attaching the bonus box shows that a bonus is pending.
		bonusPending = !bonusPending;
		bonusBox.setAttached(bonusPending);
	}

	static {
		spawnPrice = 5;
		foods = new ArrayList();
	}
}
