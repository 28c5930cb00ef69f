package com.as.insan.pet;

/** Crawls on the ground. */
public class Snail extends Pet {
	public Snail() {
		super(0);
		// Set after super(0), so it overrides the default speed; speedY 0 keeps the snail on the
		// ground.
		seek.speedY = 0;
	}
}
