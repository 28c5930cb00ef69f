package com.as.insan.adve;

import com.as.insan.fish.Carn;
import com.as.insan.fish.Ultra;
import com.as.insan.mons.DualHeads;
import com.as.insan.stage.PropBox;

/**
 * Dual-head round with goal 25000 that reuses round 15, but box 3 now opens boxes 4 to 6 as well,
 * and box 4 buys an Ultra.
 */
public class RoundAdve16 extends RoundAdve15{

	@Override
	protected int getGoal() {
		return 25000;
	}
	
	@Override
	public void onPropTouched(PropBox sb) {
		if(sb == propBoxes[3]){
			spawnActor(new Carn());
			activateProps(4,5,6);
		}else if(sb == propBoxes[4])
			spawnActor(new Ultra());
		else
			super.onPropTouched(sb);
	}
	
	@Override
	public void unlockProps() {
		super.unlockProps();
		// Added after the parent's boxes 0 to 3.
		activateProps(4,5);
	}
	
	@Override
	public void spawnMonsters() {
		spawnActor(new DualHeads(189));
	}
}
