package com.as.insan.adve;

import com.as.insan.fish.Fish;
import com.as.insan.fish.Guppy;
import com.as.insan.fish.Potor;
import com.as.insan.mons.Bluester;
import com.as.insan.mons.Yellowster;
import com.as.insan.stage.PropBox;

import org.andengine.util.math.MathUtils;

/**
 * Extends round 5 with goal 3000 and builds its monsters with 45 and 28 instead of 28 and 17. A
 * stage-2 guppy now opens boxes 1 to 4 but not box 6. Box 4 buys a Potor and opens boxes 5 and 6,
 * while box 3 still flips the food bonus through round 5.
 */
public class RoundAdve6 extends RoundAdve5{
	//spawn yellowsters & bluesters
	@Override
	protected int getGoal() {
		return 3000;
	}
	
	@Override
	public void onFishChanged(Fish fish, int type) {
		if(type == 3 && fish instanceof Guppy && ((Guppy)fish).getStage() == 2)
			activateProps(1, 2, 3, 4);
		else
			super.onFishChanged(fish, type);
	}
	
	@Override
	public void onPropTouched(PropBox sb) {
		if(sb == propBoxes[4]){
			spawnActor(new Potor());
			activateProps(5, 6);
		}else
			super.onPropTouched(sb);
	}
	
	@Override
	public void unlockProps() {
		super.unlockProps();
		activateProps(4, 5);
	}
	
	@Override
	public void spawnMonsters() {
		if(MathUtils.chance(0.5f))
			spawnActor(new Bluester(45));
		else
			spawnActor(new Yellowster(28));
	}
}
