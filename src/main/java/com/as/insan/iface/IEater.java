package com.as.insan.iface;

/**
 * Cram returns the eatee's size from this method.
 */
public interface IEater {
	
	/*
	 * Eat another entity
	 */
	int eat(IEatee eatee);
}
