/*
 * Shows the adventure level picker: 21 level buttons in rows of five, plus two guppies that swim
 * toward touches on the scene. onResume recolours each button from Recorder's level state and
 * enables touch only for states 1 and 2. A finger-up on an enabled button opens PetScene with
 * intent 1, round type 1 and the button's index.
 */
package com.as.insan.scene;

import android.graphics.Color;

import com.as.insan.R;
import com.as.insan.engine.AsActivity;
import com.as.insan.engine.AsButton;
import com.as.insan.engine.AsEngine;
import com.as.insan.engine.Deliver;
import com.as.insan.engine.Recorder;
import com.as.insan.fish.Fish;
import com.as.insan.fish.Victim;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.shape.IOnTouchListener;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.math.MathUtils;

public class SelectAdveScene extends BaseScene implements IOnSceneTouchListener, IOnTouchListener{
	private final AsButton levelButtons[] = new AsButton[21];
	private final Fish fishes[] = new Fish[2];
	
	@Override
	public void init(Deliver deliver){
		deliver.put("basescene_background", R.drawable.title);
		deliver.put("basescene_title", R.string.title_adve);
		super.init(deliver);
		
		for(int i = 0; i < fishes.length; ++i){
			fishes[i] = new Victim("fs_guppy", true);
			fishes[i].setCenterX(MathUtils.random(0.f, 640.f));
			fishes[i].setCenterY(MathUtils.random(0.f, 480.f));
			fishes[i].registerUpdate();
		}
		
		// Button i sits at row i/5+1, column i%5+1, centred at (col*122-47, row*82+20). For
		// example, i = 7 gives row 2, column 3, centre (319, 184) and label 2-3.
		for(int i = 0; i < levelButtons.length; ++i){
			int row = i/5 + 1;
			int col = i%5 + 1;
			levelButtons[i] = new AsButton();
			levelButtons[i].setImage(AsActivity.getInstance().getTextureRegion(R.drawable.button_small));
			levelButtons[i].setSize(96, 72);
			levelButtons[i].setCenter(col*122 - 47, row*82 + 20);
			levelButtons[i].getLabel().setText(row + "-" + col);
			levelButtons[i].getLabel().setFontSize(30);
			attachChild(levelButtons[i]);
		}
		// 最后一关单独一行，放在中间一列
		levelButtons[20].setX(levelButtons[17].getX());
		levelButtons[20].getLabel().setText("5");
		setOnSceneTouchListener(this);
	}

	@Override
	public boolean onTouch(ITouchArea pTouchArea,
			TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){
			for(int i = 0; i < levelButtons.length; ++i)
				if(levelButtons[i] == pTouchArea){
					AsEngine.getInstance().playSound(R.raw.tap);
					Deliver deliver = new Deliver("deliver_intent",
							1);
					deliver.put("roundmgr_type", 1);
					// Index 20 with type 1 is the level PetScene starts without pet selection.
					deliver.put("roundmgr_index", i);
					AsEngine.getInstance().pushScene(new PetScene(), deliver);
					return true;
				}
		}
		return false;
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		if(pScene == this && pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
			// A random one of the two fish seeks the touch-down point, and the check limits this
			// to events on this scene.
			fishes[MathUtils.random(0, 1)].seekTo(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
			return true;
		}		
		
		return false;
	}
	
	@Override
	public void onResume(Deliver deliver){
		super.onResume(deliver);
		for(int i = 0; i < levelButtons.length; ++i)
			switch(Recorder.getLevelState(i)){
			case 1: 
				levelButtons[i].getLabel().setColor(Color.RED);
				levelButtons[i].setOnTouchListener(this);
				break;
			case 2: 
				levelButtons[i].getLabel().setColor(Color.BLUE);
				levelButtons[i].setOnTouchListener(this);
				break;
			default: 
				levelButtons[i].getLabel().setColor(Color.GRAY);
				levelButtons[i].setOnTouchListener(null);
				break;
			}
	}
}
