// Stand-in for the AndEngine 2D engine (API subset the project uses; draws nothing).
package org.andengine.entity.scene;

/** Marker for touchable entities; every Shape is one. */
public interface ITouchArea {
}
