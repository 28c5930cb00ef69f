/*
 * A mutable pair of float coordinates with public fields.
 */
package com.as.insan.mons;

class Point {
	public float x;
	public float y;
	public Point(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
