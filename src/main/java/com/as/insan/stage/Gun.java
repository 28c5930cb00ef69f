/*
 * Static ammo upgrade level that runs from 0 up to 10 through one PropBox set by init. When the
 * box is in state 1, showUpgrade configures it with a cost and opens it. Each touch raises the
 * level by one and resumes the box, and the touch that reaches 10 finishes it.
 */
package com.as.insan.stage;

import com.as.insan.R;

public class Gun {

	
    public static int nextValue(int level) {
	// The next level is always one above the given level, so level 0 gives 1.
	return level + 1;
    }

    static PropBox ammoBox;
    static int level = 0;

    public static void init(PropBox box) {
	ammoBox = box;
	level = 0;
    }

    public static int getNextLevel() {
	return nextValue(level);
    }

    public static void showUpgrade(int cost) {
	if (ammoBox.getState() == 1) {
	    ammoBox.setGiftMode(4);
	    ammoBox.setLargeImage(R.drawable.prop_bullet);
	    ammoBox.setValue(cost);
	    ammoBox.addListener(new PropBox.PropListener() {
		@Override
		public void onPropTouched(PropBox propBox) {
		    // At level 9 a touch sets 10 and finishes the box instead of resuming it.
		    if (level + 1 < 10) {
			level = level + 1;
			ammoBox.resume();
		    } else if (level + 1 == 10) {
			level = level + 1;
			ammoBox.finish();
		    }
		}
	    });
	    ammoBox.open(false);
	}
    }
}
