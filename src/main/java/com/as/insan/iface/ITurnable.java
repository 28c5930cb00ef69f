package com.as.insan.iface;

public interface ITurnable {

	public boolean turn(float x);
	
	/*
	 * True if the entity is looking to turn
	 */
	public boolean isTurning();
}
