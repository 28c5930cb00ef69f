package com.as.insan.iface;

public interface ITurnable {

	public boolean turn(float x);
	
	/*
	 * True if the entity faces right: its sprites are flipped
	 */
	public boolean isFacingRight();
}
