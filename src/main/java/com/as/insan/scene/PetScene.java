/*
 * Shows the pet roster as a grid of slots and lets the player pick pets. The incoming
 * deliver_intent sets the limit and the exit path: 0 only browses, 1 picks up to three pets before
 * a round starts, and 2 picks one pet for a round already running. init reads the intent and may
 * replace itself with a RoundScene at once. Otherwise it builds the info text, the OK button and
 * the slots through addPetSlot. Each unlocked pet sprite's touch handler toggles a bit in
 * selectedMask, and close turns that mask into the scene's result.
 */
package com.as.insan.scene;

import com.as.insan.R;
import com.as.insan.engine.AsActivity;
import com.as.insan.engine.AsButton;
import com.as.insan.engine.AsEngine;
import com.as.insan.engine.AsText;
import com.as.insan.engine.Deliver;
import com.as.insan.engine.Recorder;
import com.as.insan.pet.Pet;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.VerticalAlign;

public class PetScene extends BaseScene{
	AsText infoText;
	/**
	 * Bit i set means pet i is picked. selectedCount tracks the number of set bits and never
	 * passes maxSelect, which init sets from the intent (0, 3 or 1).
	 */
	int selectedMask = 0;
	int selectedCount = 0;
	int maxSelect = 0;
	/**
	 * The slot arrays hold 24 entries, one per petPositionMap entry, while pet sprites stop at 20,
	 * so indices 20 to 23 only ever get a locked base sprite.
	 */
	final Sprite[] baseSprites = new Sprite[24];
	final Sprite[] highlightSprites = new Sprite[24];
	final AnimatedSprite[] petSprites = new AnimatedSprite[20];
	private int intent;
	private Deliver resultDeliver;
	
	/**
	 * Places entry index at cell slot of a six-column grid, starting at (63, 81) and stepping 90
	 * px across and 66 px down. For example, slot 13 gives column 1, row 2, so x = 153 and y =
	 * 213. The unlocked texture, the highlight and the pet sprite are made only for an index below
	 * 20 that Recorder reports unlocked, which also keeps petSprites in bounds.
	 */
	private void addPetSlot(int index , int slot, int pet) {
		float left = slot%6;
		float top = slot/6;
		int baseTexture = R.drawable.slot_head_l;
		
		if(index < 20 && Recorder.isPetUnlocked(index)){
			baseTexture = R.drawable.slot_head;
		}
		
		baseSprites[index] = new Sprite
				(
					62 + 1 + left*90,
					80 + 1 + top*66, 
					62,
					60,
					AsActivity.getInstance().getTextureRegion(baseTexture), 
					AsActivity.getInstance().getVertexBufferObjectManager()
				);
		attachChild(baseSprites[index]);

		if(index < 20 && Recorder.isPetUnlocked(index)){
			float x = baseSprites[index].getX();
			float y = baseSprites[index].getY();
			float w = baseSprites[index].getWidth();
			float h = baseSprites[index].getHeight();
			
			highlightSprites[index] = new Sprite
				(
					x, 
					y,
					w,
					h,
					AsActivity.getInstance().getTextureRegion(R.drawable.slot_tip),
					AsActivity.getInstance().getVertexBufferObjectManager()
				);
			// The highlight covers the same rectangle as the base sprite and starts hidden. It
			// replaces the base sprite only while the pet is selected.
			highlightSprites[index].setVisible(false);
			attachChild(highlightSprites[index]);
			
			// The pet sprite is inset by 10% of the slot width and sized to 80%. Its idle texture
			// is looked up by a name built from Pet.names and Pet.getIdleVariant.
			petSprites[index] = new AnimatedSprite
				(
					x + w*0.1f,
					y + w*0.1f, 
					w*0.8f,
					h*0.8f,
					AsActivity.getInstance().getTiledTextureRegion(AsActivity.getInstance().getDrawableId(
							 "pt_" + Pet.names[pet] + "_idle" + 
							 Pet.getIdleVariant(pet))), 
					AsActivity.getInstance().getVertexBufferObjectManager()
				){
					@Override
			        public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
						if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){
							// The anonymous handler holds no index, so it finds its own by
							// scanning petSprites for itself. That index is also the bit used in
							// selectedMask.
							for(int i = 0; i < petSprites.length; ++i)
								if(petSprites[i] == this){
									AsEngine.getInstance().playSound(R.raw.tap);
									
									// Tapping a picked pet always unpicks it. An unpicked pet is
									// picked only while selectedCount is under maxSelect, so in
									// browse mode (maxSelect 0) nothing is picked but the
									// description still updates.
									if((selectedMask & (1 << i)) != 0){
										selectedMask &= ~(1 << i);
										selectedCount -= 1;
										baseSprites[i].setVisible(true);
										highlightSprites[i].setVisible(false);
									} else if(selectedCount < maxSelect){
										selectedMask |= (1 << i);
										selectedCount += 1;
										baseSprites[i].setVisible(false);
										highlightSprites[i].setVisible(true);
									}
									
									infoText.setText(AsActivity.getInstance().getStringByName("pet_" + Pet.names[i]));
									
									break;
								}			
							return true;
						} 
						return false;
			        }
				};
			petSprites[index].animate(AsEngine.getInstance().getFrameDuration());
			attachChild(petSprites[index]);
		}
	};
	
	@Override
	public void init(Deliver deliver){
		deliver.put("basescene_background", R.drawable.bg_menu);
		deliver.put("basescene_title", R.string.title_pet);
		super.init(deliver);
		
		// resultDeliver carries the round type and index on to RoundScene, with pet_mask 0 unless
		// a selection replaces it.
		resultDeliver = new Deliver();
		resultDeliver.put("roundmgr_type", 
				deliver.get("roundmgr_type"));
		resultDeliver.put("roundmgr_index", 
				deliver.get("roundmgr_index"));
		resultDeliver.put("pet_mask", 0);
		
		intent = deliver.getInt("deliver_intent", 0);
		if(1 == intent){
			int type = deliver.getInt("roundmgr_type", 1);
			int index = deliver.getInt("roundmgr_index", 0);
			
			//冒险模式第 20 关或类型 2 的关卡不选宠物，直接开始
			if((type == 1 && 20 == index)
				|| type == 2){
				// Popping first makes RoundScene take this scene's place instead of stacking on
				// top of it.
				AsEngine.getInstance().popScene();
				AsEngine.getInstance().pushScene(new RoundScene(), resultDeliver);
				return;
			}
			
			int petMask = Recorder.getPetMask();
			int petCount = 0;
			// Only bits below Pet.names.length are counted. Higher bits in the recorded mask are
			// ignored.
			for(int i = 0; i < Pet.names.length; ++i)
				if(((1 << i) & petMask) != 0)
					++petCount;
			
			//宠物不超过 3 只时全部带上，直接开始
			if(petCount <= 3){
				// With three or fewer pets there is nothing to choose, so the recorded mask is
				// passed on unchanged and the early return skips building the screen.
				resultDeliver.put("pet_mask", petMask);
				AsEngine.getInstance().popScene();
				AsEngine.getInstance().pushScene(new RoundScene(), resultDeliver);
				return;
			}
		}
		
		infoText = new AsText();
		infoText.setAlign(HorizontalAlign.LEFT, VerticalAlign.TOP);
		infoText.setFontSize(25.f);
		infoText.setPosition(225, 90);
		infoText.setWrapWidth(160);
		attachChild(infoText);
		
		AsButton doneButton = new AsButton(){
			@Override
	        public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Non-up touches play the tap sound here, while on finger-up close plays it
				// instead.
				if(TouchEvent.ACTION_UP == pSceneTouchEvent.getAction()){
					close();
					return true;
				} else 
					AsEngine.getInstance().playSound(R.raw.tap);
				return false;
			}
		};
		doneButton.setImage(AsActivity.getInstance().getTextureRegion(R.drawable.button_middle));
		doneButton.setSize(120, 40);
		doneButton.setCenter(320, 430);
		doneButton.getLabel().setText(R.string.ok);
		doneButton.getLabel().setFontSize(25);
		attachChild(doneButton);
		
		// An intent outside 0 to 2 leaves maxSelect at 0 and the info text unset.
		switch (intent){
		case 0:
			maxSelect = 0;
			infoText.setText(R.string.pet_info_manage);
			break;
		case 1:
			maxSelect = 3;
			infoText.setText(R.string.pet_info_enter_round);
			break;
		case 2:
			maxSelect = 1;
			infoText.setText(R.string.prop_add_pet_info);
			break;
		}
		
		//宠物序号对应的格子位置（每行 6 格）
		final int petPositionMap[] = 
		{
			0,  6, 12, 18, 24,
			1,  7, 13, 19, 25,
			4, 10, 16, 22, 28,
			5, 11, 17, 23, 29,
			20, 26,
			21, 27
		};
		// Each map entry gives the slot for that pet index, and the pet index doubles as the pet
		// id. Columns 2 and 3 of rows 0 to 2 never appear, which leaves room for infoText at (225,
		// 90) with wrap width 160.
		for(int i = 0; i < petPositionMap.length; ++i)
			addPetSlot(i, petPositionMap[i], i);
	}

	@Override
	public void close() {
		AsEngine.getInstance().playSound(R.raw.tap);
		
		switch(intent){
		case 0:
			AsEngine.getInstance().popScene();
			break;
		case 1:
			// selectedMask may be 0 if nothing was picked, and RoundScene receives it as pet_mask
			// either way.
			resultDeliver.put("pet_mask", selectedMask);
			AsEngine.getInstance().popScene();
			AsEngine.getInstance().pushScene(new RoundScene(), resultDeliver);
			break;
		case 2:
			// Finds the lowest set bit below 30, and with maxSelect 1 at most one bit is set. A
			// mask of 0 leaves petIndex at 30, so the scene simply pops.
			int petIndex = 0;
			for(; petIndex < 30; ++petIndex)
				if((selectedMask & (1 << petIndex)) != 0)
					break;
			
			if(petIndex < 30){
				Deliver res = new Deliver();
				res.put("deliver_result", 3);
				res.put("pet_index", petIndex);
				// RoundScene.onResume reads result 3 with pet_index and passes the index to
				// round.selectPet.
				AsEngine.getInstance().finishWithResult(res);
			} else 
				AsEngine.getInstance().popScene();
			break;
		}
	}
}
