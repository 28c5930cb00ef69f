/*
 * Holds the shared monster lists, which Monster.registerUpdate and die fill and empty. Also maps
 * kinds 0 to 6 to monster classes, with the stage as the level; any other kind yields null.
 */
package com.as.insan.mons;

import java.util.ArrayList;
import java.util.List;

public class MonsterMgr {
	protected static final List<Monster> monsters = new ArrayList<Monster>();
	protected static final List<Monster> stationaryMonsters = new ArrayList<Monster>();
	
	public static Monster create(int kind, int stage) {
		Monster t;
		switch (kind) {
		case 0:
			t = new Bluester(stage);
			break;
		case 1:
			t = new Yellowster(stage);
			break;
		case 2:
			t = new Cram(stage);
			break;
		case 3:
			t = new Robot(stage);
			break;
		case 4:
			t = new Octopus(stage);
			break;
		case 5:
			t = new Cyclops(stage);
			break;
		case 6:
			t = new DualHeads(stage);
			break;
		default:
			t = null;
			break;
		}
		return t;
	}
	
	public static void clear() {
		monsters.clear();
		stationaryMonsters.clear();
	}
	
	/**
	 * Returns the live list itself, so changes made through it affect every holder.
	 */
	public static List<Monster> getMonsters() {
		return monsters;
	}
	
	public static List<Monster> getStationaryMonsters() {
		return stationaryMonsters;
	}

}
