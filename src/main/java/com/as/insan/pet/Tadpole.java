/*
 * Pet 19 of names, showing only its one-frame idle art.
 */
package com.as.insan.pet;

public class Tadpole extends Pet {
	public Tadpole() {
		super(19);
	}
}
