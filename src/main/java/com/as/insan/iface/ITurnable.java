package com.as.insan.iface;

/**
 * Implemented here by Ultra, Body and Monster.
 */
public interface ITurnable {

	public boolean turn(float dx);
	
	/*
	 * True if the entity faces right: its sprites are flipped
	 */
	public boolean isFacingRight();
}
