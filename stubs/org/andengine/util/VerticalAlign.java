// Stand-in for the AndEngine 2D engine (API subset the project uses; draws nothing).
package org.andengine.util;

public enum VerticalAlign {
	TOP
}
