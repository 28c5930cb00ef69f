/*
 * Shared adventure logic: the raw level index splits into a world (level / 5) and a stage (level %
 * 5). Touching goal box 6 once it holds at least two gifts clears the stage and records progress
 * in Recorder. It then shows a first-clear dialog or goes to the hatch scene.
 */
package com.as.insan.adve;

import com.as.insan.R;
import com.as.insan.engine.AsActivity;
import com.as.insan.engine.AsEngine;
import com.as.insan.engine.Deliver;
import com.as.insan.engine.Recorder;
import com.as.insan.round.RoundBase;
import com.as.insan.scene.DialogScene;
import com.as.insan.scene.HatchScene;
import com.as.insan.stage.PropBox;

public abstract class RoundAdveBase extends RoundBase{
	@Override
	public void onPropTouched(PropBox sb) {
		if(sb == propBoxes[6] && sb.getGiftCount() >= 2){
			AsEngine.getInstance().playSound(R.raw.sapphire);
			// State 2 marks this level cleared; the next level is raised from 0 to 1, and a higher
			// state is left alone.
			Recorder.setLevelState(level, 2);
			if(Recorder.getLevelState(level + 1) == 0)
				Recorder.setLevelState(level + 1, 1);
			// clearing the last stage of a world unlocks its extra modes
			if(getStage() == 4){
				if(Recorder.getChallengeState(getLevel()) == 0)
					Recorder.setChallengeState(getLevel(), 1);
				if(Recorder.getSandboxState(getLevel()) == 0)
					Recorder.setSandboxState(getLevel(), 1);
			}
			if(Recorder.isFirstClear(level)){
				DialogScene scene = new DialogScene();
				Deliver scD = new Deliver();
				scD.put("basescene_title", R.string.stage_cleared);
				scD.put("dialog_message", AsActivity.getInstance().getString(R.string.first_cleared));
				scD.put("dialog_buttons", AsActivity.getInstance().getStrings(new int[]{R.string.hatch}));
				scD.put("dialog_results", new int[]{2, 2});
				AsEngine.getInstance().pushScene(scene, scD);
			}else{	
				// Otherwise the pet at this raw level index is unlocked, and the round scene is
				// popped before the hatch scene is pushed.
				Recorder.unlockPet(level);
				AsEngine.getInstance().popScene();
				AsEngine.getInstance().pushScene(new HatchScene(), new Deliver("pet_index", Integer.valueOf(level)));
			}
		} else
			super.onPropTouched(sb);
	}
	
	@Override
	public String getTitle() {
		// For level 7, getLevel gives 1 and getStage gives 2, so the title reads "2-3".
		return new StringBuilder()
				.append(getLevel() + 1).append("-").append(getStage() + 1).toString();
	}
	
	@Override
	public int getLevel() {
		return level / 5;
	}
	
	public int getStage(){
		return level % 5;
	}
}
