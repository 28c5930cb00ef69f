/*
 * Builds a round-selection screen of four tiles in a 2x2 grid, each with a status badge centred on
 * it, plus a snail at a random x. init creates the tiles and badges once. onResume runs after init
 * and again each time the scene comes back; it re-reads each round's sandbox state and decides
 * whether that tile listens for touches. Releasing a touch on a listening tile plays a sound and
 * pushes a RoundScene carrying the tile's index.
 */
package com.as.insan.scene;

import com.as.insan.R;
import com.as.insan.engine.AsActivity;
import com.as.insan.engine.AsEngine;
import com.as.insan.engine.Deliver;
import com.as.insan.engine.Recorder;
import com.as.insan.pet.Snail;
import com.as.insan.stage.StageItem;

import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.shape.IOnTouchListener;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.math.MathUtils;

public class SelectPetsScene extends BaseScene implements IOnTouchListener {
	private final Sprite[] sprites = new Sprite[4];
	private final StageItem[] stageItems = new StageItem[4];

	@Override
	public void init(Deliver args) {
		

		args.put("basescene_background", Integer.valueOf(R.drawable.bg_select));
		args.put("basescene_title", Integer.valueOf(R.string.textselect));
		super.init(args);
		
		Snail snail = new Snail(); 
		snail.setCenterX(MathUtils.random(0, 640));
		snail.setCenterY(456); 

		snail.registerUpdate();
		
		
		// i % 2 picks the column and i / 2 the row, so i = 3 lands at x = 102 + 262 = 364, y = 85
		// + 187 = 272.
		for (int i = 0; i < sprites.length; i++) {		
			sprites[i] = new Sprite(
					102 + i % 2 * 262, 
					85 + i / 2 * 187, 
					180, 
					135, 
					AsActivity.getInstance().getTextureRegion(AsActivity.getInstance().getDrawableId("bg_round_" + i + "_640_480")), 
					AsActivity.getInstance().getVertexBufferObjectManager());
			
			attachChild(sprites[i]);
			
			// set item size
			stageItems[i] = new StageItem();
			stageItems[i].setSize(83, 83);
			// The badge is centred on its tile: a tile at (102, 85) sized 180x135 gives the centre
			// (192, 152.5).
			stageItems[i].setCenter(sprites[i].getX() + sprites[i].getWidth() / 2, sprites[i].getY() + sprites[i].getHeight() / 2);
			stageItems[i].registerUpdate();
		}
	}

	@Override
	public boolean onTouch(ITouchArea touchArea, TouchEvent evt, float x, float y) {
		if (evt.getAction() == TouchEvent.ACTION_UP) {
			for (int i = 0; i < sprites.length; i++) {
				// The touched area is matched by identity, and the matching index i becomes the
				// round index passed to RoundScene.
				if (sprites[i] == touchArea) {
					AsEngine.getInstance().playSound(R.raw.touch);
					Deliver roundArgs = new Deliver("deliver_intent", Integer.valueOf(1));
					roundArgs.put("roundmgr_type", Integer.valueOf(2));
					roundArgs.put("roundmgr_index", Integer.valueOf(i));
					AsEngine.getInstance().pushScene(new RoundScene(), roundArgs);				
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public void onResume(Deliver args) {
		super.onResume(args);
		
		for (int i = 0; i < sprites.length; i++) {
						
			// State 1 shows the challenge badge and state 2 the pass badge, and both listen for
			// touches. Any other value locks the tile and clears its listener, so onTouch never
			// sees it.
			if(Recorder.getSandboxState(i) == 1) {
				stageItems[i].setSmallTexture(R.drawable.bt_challenge);
				sprites[i].setOnTouchListener(this);
				
			}  else if(Recorder.getSandboxState(i) == 2) {
				stageItems[i].setSmallTexture(R.drawable.bt_pass);
				sprites[i].setOnTouchListener(this);
				
			} else {
				stageItems[i].setSmallTexture(R.drawable.bt_lock);
				sprites[i].setOnTouchListener(null);
			}
			
		}
	}
}
