/*
 * Hosts one round of play. init builds a RoundBase from the deliver through RoundMgr and stacks
 * three full-screen layers, drawn in the order play, actor, HUD. It fills the HUD with the ground
 * strip, seven prop boxes, a menu button and a money button, then hands those HUD pieces to the
 * round. The background sprite drives the round by forwarding taps to it and calling updateRound
 * on every frame update. Entities attached later are routed to a layer by type, and onResume
 * reacts to results from PetScene and from the quit dialog opened by close.
 */
package com.as.insan.scene;

import android.graphics.Color;

import com.as.insan.R;
import com.as.insan.engine.AsActivity;
import com.as.insan.engine.AsButton;
import com.as.insan.engine.AsEngine;
import com.as.insan.engine.AsText;
import com.as.insan.engine.Deliver;
import com.as.insan.mons.Monster;
import com.as.insan.pet.Eel;
import com.as.insan.pet.Tadpole;
import com.as.insan.round.RoundBase;
import com.as.insan.round.RoundMgr;
import com.as.insan.stage.Money;
import com.as.insan.stage.PropBox;
import com.as.insan.stage.StageGift;
import com.as.insan.stage.StageItem;

import org.andengine.entity.IEntity;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.ScreenGrabber;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.HorizontalAlign;

public class RoundScene extends BaseScene {
	RoundBase round;
	
	public static float getMidLine(){
		return  375;
	}
	
	/**
	 * The ground y also splits the screen between the background (0 to 408) and the ground strip
	 * (408 to 480).
	 */
	public static float getGroundY(){
		return 408;
	}
	
	private final Rectangle playLayer = new Rectangle
		(0, 0, 640, 480, AsActivity.getInstance().getVertexBufferObjectManager());
	
	private final Rectangle actorLayer = new Rectangle
		(0, 0, 640, 480, AsActivity.getInstance().getVertexBufferObjectManager());
	
	private final Rectangle hudLayer = new Rectangle
		(0, 0, 640, 480, AsActivity.getInstance().getVertexBufferObjectManager());

	@Override
	public void onEnter(){
		super.onEnter();
		round.onHide();
	}
	
	@Override
	public void init(Deliver deliver) {
		super.init(deliver);
		// The round must exist first because the background texture name depends on
		// round.getLevel(). For example, level 3 gives bg_round_3_640_480.
		round = RoundMgr.createRound(deliver);
		// Alpha 0 hides each rectangle's own fill so it acts only as a container.
		// super.attachChild bypasses the routing override below, and attaching in this order draws
		// actors above the play layer and the HUD above both.
		playLayer.setAlpha(0);
		actorLayer.setAlpha(0);
		hudLayer.setAlpha(0);
		super.attachChild(playLayer);
		super.attachChild(actorLayer);
		super.attachChild(hudLayer);
		
		Sprite background = new Sprite
		(
			0, 
			0, 
			640, 
			getGroundY(),
			AsActivity.getInstance().getTextureRegion(
					AsActivity.getInstance().getDrawableId("bg_round_" + round.getLevel() + "_640_480")),
			AsActivity.getInstance().getVertexBufferObjectManager()	
		){
			@Override
	        public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
	        	// Only finger-up events reach the round, and its return value decides whether the
	        	// touch is consumed.
	        	if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
	        		return round.onTouchEvent(pSceneTouchEvent);
				return false;
	        }
			
			@Override
			public void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				// The round's per-frame logic runs from this sprite's update, so it advances only
				// while the background is updated in the scene graph.
				round.updateRound();
			}
		};
		playLayer.attachChild(background);
		
		Sprite ground = new Sprite
			(
				0, 
				getGroundY(),
				640, 
				480 - getGroundY(), 
				AsActivity.getInstance().getTextureRegion(R.drawable.ground), 
				AsActivity.getInstance().getVertexBufferObjectManager()
			);
		// The ground strip sits on the HUD layer, covering y 408 to 480 (height 72) above every
		// actor.
		hudLayer.attachChild(ground);
		
		// Creates seven prop boxes centred at the x values below. Each PropBox wraps an outline, a
		// mask, the prop frame and a count label placed at y 467. The mask is attached before the
		// prop, so the prop draws over it.
		final PropBox propBox[] = new PropBox[7];
		final float propTextY = 434 + 33;
		final float propBoxX[] = {48, 116, 174, 247, 320, 394, 467};
		for(int i = 0; i < propBox.length; ++i){
			StageItem propBoxOutline = new StageItem();
			propBoxOutline.setSize(52 + 1, 47 + 1);
			propBoxOutline.setCenter(propBoxX[i], 434);
			propBoxOutline.setSmallTexture(R.drawable.slot_tip);
			
			StageGift propMask = new StageGift();
			propMask.setSize(35, 35);
			propMask.setCenter(propBoxX[i], 437);
			hudLayer.attachChild(propMask);
			
			StageGift prop = new StageGift();
			prop.setMode(2);
			prop.setSize(58, 65);
			prop.setCenter(propBoxX[i], 443);
			prop.setTextureRes(R.drawable.prop_boxes, 8);
			prop.setFrame(3);
			hudLayer.attachChild(prop);
			
			AsText propCount = new AsText();
			propCount.setPosition(propBoxX[i], propTextY);
			propCount.setFontSize(15);
			propCount.setColor(Color.WHITE);
			hudLayer.attachChild(propCount);
			
			propBox[i] = new PropBox(propBoxOutline, propMask, prop, propCount);
		}
		
		AsButton menu = new AsButton()
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Only finger-up opens the settings; other actions return false and leave the
				// touch unconsumed.
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
					openSettings();
				else 
					return false;
				
				return true;
			}
		};
		menu.setSize(90, 33);
		menu.getLabel().setText(R.string.menu);
		menu.getLabel().setFontSize(20);
		menu.getLabel().setColor(Color.YELLOW);
		menu.setCenter(576, 426);
		hudLayer.attachChild(menu);
		
		AsButton moneyText = new AsButton()
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// The money label doubles as a button. When the round has a pet, finger-up opens
				// PetScene with intent 2, and its single pick comes back through onResume as
				// result 3.
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP
					&& round.hasPet()){
					
					AsEngine.getInstance().playSound(R.raw.tap);
					AsEngine.getInstance().pushScene(
						new PetScene(), 
						new Deliver("deliver_intent", 
								2));
					return true;
				}
				return false;
			}
		};
		moneyText.getLabel().setFontSize(20);
		moneyText.getLabel().setColor(Color.YELLOW);
		moneyText.getLabel().setHorizontalAlign(HorizontalAlign.RIGHT);
		moneyText.setSize(90, 33);
		moneyText.setPosition(530, 445);
		hudLayer.attachChild(moneyText);
		
		AsText roundTitle = new AsText();
		roundTitle.setPosition(6, 15);
		roundTitle.setFontSize(30);
		roundTitle.setColor(Color.WHITE);
		roundTitle.setHorizontalAlign(HorizontalAlign.LEFT);
		roundTitle.setText(round.getTitle());
		hudLayer.attachChild(roundTitle);
		
		// The prop boxes and the money button reach round.init through the same deliver, so they
		// must be built before this call.
		deliver.put("roundmgr_prop_box", propBox);
		deliver.put("roundmgr_money_text", moneyText);
		round.init(deliver);
	} 
	
	@Override
	public void attachChild(IEntity entity){
        // Routes every attach made through this scene: a ScreenGrabber goes straight onto the
        // scene, monsters, money, eels and tadpoles go onto the actor layer, and anything else
        // goes onto the play layer beneath the actors.
        if(entity instanceof ScreenGrabber)
        	super.attachChild(entity);
         else if(entity instanceof Monster
        		|| entity instanceof Money 
        		|| entity instanceof Eel
        		|| entity instanceof Tadpole)
        	actorLayer.attachChild(entity);
         else 
 			playLayer.attachChild(entity);
	}

	@Override
	public void onLeave() {
		super.onLeave();
		round.onDestroy();
	}

	@Override
	public void onResume(Deliver deliver) {
		super.onResume(deliver);
		// The round's onShow runs only when this scene is the engine's current scene and a round
		// exists.
		if(AsEngine.getInstance().getCurrentScene() == this 
			&& round != null)
			round.onShow();
	    
		// Result 3 comes from PetScene's intent 2 and hands the chosen pet to the round. Result 1
		// comes from the dialog's retry entry and restarts the same round through pet selection,
		// replacing this scene.
		int result = deliver.getInt("deliver_result");
		if(result == 3){
			round.selectPet(deliver.getInt("pet_index"));
		} else if(result == 1){
			Deliver petDeliver = new Deliver();
			petDeliver.put("deliver_intent", 1);
			// Type and index come from the deliver kept by the base scene, so the restart replays
			// the same round. PetScene may in turn skip straight to a new RoundScene.
			petDeliver.put("roundmgr_type", 
					this.deliver.get("roundmgr_type"));
			petDeliver.put("roundmgr_index", 
					this.deliver.get("roundmgr_index"));
			AsEngine.getInstance().popScene();
			AsEngine.getInstance().pushScene(new PetScene(), petDeliver);
		}
	}
	
	@Override
	public void close() {
		AsEngine.getInstance().playSound(R.raw.tap);
		DialogScene dialog = new DialogScene();
		Deliver dialogDeliver = new Deliver();
		dialogDeliver.put("basescene_title", R.string.title_menu);
		dialogDeliver.put("dialog_message", AsActivity.getInstance().getString(R.string.round_quit_message));
		dialogDeliver.put("dialog_buttons", 
				AsActivity.getInstance().getStrings(new int[] {R.string.round_continue, R.string.round_retry, R.string.quit_round}));
		// Results 0, 1 and 2 pair in order with the continue, retry and quit labels; onResume acts
		// on 1.
		dialogDeliver.put("dialog_results", new int[] 
			{0, 1, 2});
		AsEngine.getInstance().pushScene(dialog, dialogDeliver);
	}
}
