// Stand-in for the AndEngine 2D engine (API subset the project uses; draws nothing).
package org.andengine.entity.util;

import org.andengine.entity.Entity;

/** Grabs nothing here: no renderer. */
public class ScreenGrabber extends Entity {
}
