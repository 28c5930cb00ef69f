package com.as.insan.stage;

import android.graphics.Color;

import com.as.insan.engine.AsButton;
import com.as.insan.engine.AsEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * Manages the {@link com.as.insan.stage.Money Money} on the stage, the balance
 * and a multiplier that affects the speed of new coins.
 */
public class MoneyMgr {
	
	/** Values for currencies. */
	protected static final int[] values = {15, 35, 40, 150, 200, 250, 350, 500, 2000};

	/** Textures for currencies. */
	protected static final int[] textures = 
		{2130837603, 2130837601, 2130837604, 2130837605, 2130837600, 
		2130837602, 2130837600, 2130837602, 2130837599};
	
	/** Holds the coins bouncing on the stage. */
	protected static final List activeCoins = new ArrayList();
	/** Event listeners */
	private static final List listeners = new ArrayList();
	/** Speed multiplier applied to new coins. */
	protected static float multiplier = 1;
	
	/** The button that shows the money left (will play animation). */
	static AsButton display;
	
	/**
	 * The balance is never checked against a lower bound here; earn can raise it without limit.
	 */
	private static int money = 0;

	/**
	 * Creates a coin and adds it to the active coins, but does not attach it
	 * to anything.
	 * 
	 * @param type The type of the coin, from 0 to 8.
	 * @param direction The movement mode of the coin.
	 * @return The coin, or null if the type is out of range.
	 */
	public static Money createCoin(int type, int direction) {
		//Type check
		if (type < 0 || type > 8) return null;
		// The speed of a new coin is fixed at construction from the multiplier, so scaling the
		// multiplier later leaves existing coins unchanged.
		Money coin = new Money(type, direction);
		activeCoins.add(coin);
		return coin;
	}
	
	/**
	 * Returns the list of coins present in the active scene.
	 * 
	 * @return The coins present in the active scene.
	 */
	public static List getActiveCoins() {
		// This returns the live list, not a copy; removing from it bypasses Money.k.
		return activeCoins;
	}
	
	/**
	 * Scaling compounds, so two calls with 2 give a multiplier of 4 until setup resets it to 1.
	 */
	public static void scaleMultiplier(float value) {
		multiplier *= value;
	}
	
	/**
	 * Sets up the currency system.
	 * 
	 * @param showMoney The button to be used to show the money available.
	 * @param initialBalance The starting balance. */
	public static void setup(AsButton showMoney, int initialBalance) {
		// Coins and listeners from the previous round are dropped here, so listeners must register
		// again after setup.
		activeCoins.clear();
		listeners.clear();
		display = showMoney;
		money = initialBalance;
		multiplier = 1;
		display.getLabel().setText(money+"");
		// setup must run before spend or earn, because both dereference display.
		display.setColor(1, 1, 0);
	}
	
	/**
	 * Passes an event about a coin to every listener.
	 *
	 * @param source The coin.
	 * @param type The event type.
	 */
	protected static void notifyListeners(Money source, int type) {

		// The size is re-read on each pass, so a listener added during dispatch is also called in
		// the same pass.
		for (int i = 0; i < listeners.size(); i++) {
			((MoneyEventListener) listeners.get(i)).onEvent(source, type);
		}
	}

	/**
	 * Adds a {@link MoneyEventListener MoneyEventListener} to the end of the list.
	 * @param listener The listener to be added to the list.
	 */
	public static void addListener(MoneyEventListener listener) {
		listeners.add(listener);
	}
	
	public static boolean spend(int value) {
		// A balance equal to the price is enough, so spending 15 from 15 leaves 0.
		if (money >= value) {
			//Money used
			money -= value;
			//New value set
			display.getLabel().setText(money + "");
			return true;
		} else {
			//Red blinks.
			display.getLabel().setColor(Color.RED);
			AsEngine.getInstance().schedule(new Runnable() {
				@Override
				public void run() {
					display.getLabel().setColor(Color.YELLOW);
				}
			}, .15f);
			AsEngine.getInstance().schedule(new Runnable() {
				@Override
				public void run() {
					display.getLabel().setColor(Color.RED);
				}
			}, .3f);
			AsEngine.getInstance().schedule(new Runnable() {
				@Override
				public void run() {
					display.getLabel().setColor(Color.YELLOW);
				}
			}, .45f);
			AsEngine.getInstance().playSound(2130903068);
			return false;
		}
	}
	
	public static void earn(int value) {
		money += value;
		display.getLabel().setText(money + ""); 
	}

	/**
	 * Removes a listener from the list of event listeners.
	 * @param listener The listener to be removed from the list.
	 */
	public static void removeListener(MoneyEventListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Interface that must be implemented by objects that wish to be informed
	 * about coin events.
	 * 
	 * @see Money
	 */
	public interface MoneyEventListener {

		public abstract void onEvent(Money source, int type);

	}
}
