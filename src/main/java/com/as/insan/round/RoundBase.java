/*
 * Runs one round of the aquarium game. init reads the prop boxes and money display from a Deliver,
 * sets up the food, gun, fish and monster managers and any enabled pets, then calls
 * setStarted(true); that runs the unlockProps hook, which lets subclasses open their starting
 * props. On each update, updateRound counts toward the next monster wave, picks the music and
 * lowers freshly spawned actors to the middle line, while taps drop food through onTouchEvent.
 * Subclasses supply the goal, gun cost and waves, and answer fish and prop events by calling
 * activateProps. A lost or cleared round ends in a pushed DialogScene.
 */
package com.as.insan.round;

import com.as.insan.R;
import com.as.insan.engine.AsActivity;
import com.as.insan.engine.AsButton;
import com.as.insan.engine.AsEngine;
import com.as.insan.engine.Deliver;
import com.as.insan.fish.Fish;
import com.as.insan.fish.FishMgr;
import com.as.insan.fish.FishMgr.FishListener;
import com.as.insan.iface.IUpdater;
import com.as.insan.mons.Boss;
import com.as.insan.mons.Monster;
import com.as.insan.mons.MonsterMgr;
import com.as.insan.pet.Pet;
import com.as.insan.pet.Tadpole;
import com.as.insan.scene.DialogScene;
import com.as.insan.scene.RoundScene;
import com.as.insan.stage.Actor;
import com.as.insan.stage.Food;
import com.as.insan.stage.FoodMgr;
import com.as.insan.stage.Gun;
import com.as.insan.stage.MoneyMgr;
import com.as.insan.stage.PropBox;
import com.as.insan.stage.PropBox.PropListener;
import com.as.insan.stage.StageItem;

import java.util.ArrayList;
import java.util.List;

import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.controller.ITouchEventCallback;
import org.andengine.util.math.MathUtils;

public abstract class RoundBase implements FishListener, IUpdater, PropListener, ITouchEventCallback
{
	public abstract String getTitle();
	
	/**
	 * Indexed by prop number; activateProps reaches index 6, so the delivered array needs at least
	 * seven boxes. Boxes 1 to 3 go to FoodMgr and box 5 to Gun.
	 */
	protected PropBox[] propBoxes;
	protected AsButton moneyText;

	/**
	 * The boxes must be read and the managers set up before setStarted(true) at the end, because
	 * that runs unlockProps and activateProps against propBoxes, FoodMgr and Gun. Subclasses call
	 * super.init first and spawn their starting fish afterwards.
	 */
	public void init(Deliver deliver) {
		this.deliver = deliver;
		
		petMask = deliver.getInt("pet_mask", 0);
		
		propBoxes = (PropBox[]) deliver.get("roundmgr_prop_box");
		moneyText = (AsButton) deliver.get("roundmgr_money_text");
		for (int i = 0; i < propBoxes.length; i++) {
			propBoxes[i].addListener(this);
		}
		
		MoneyMgr.setup(moneyText, 200);
		
		FoodMgr.init(
				propBoxes[1], 
				propBoxes[2], 
				propBoxes[3]
		);
		
		Gun.init(propBoxes[5]);
		
		FishMgr.clear();
		FishMgr.addListener(this);
		
		MonsterMgr.clear();
		
		// each set bit of the mask enables one pet type
		for (int i = 0; i < Pet.names.length; i++) {
			// For example, a mask of 5 (binary 101) enables pets 0 and 2.
			if ((petMask & (1 << i)) != 0) {
				Pet pet = Pet.getPet(i);
				pet.randomizePosition();
				pet.registerUpdate();
				
				// The last enabled Tadpole becomes the current pet; with none enabled, pet stays
				// null and hasPet returns false.
				if (pet instanceof Tadpole) {
					this.pet = pet;
				}
			}
		}
		setStarted(true);
	}
	
	@Override
	public void onFishChanged(Fish fish, int type) {
		// Only type 2 is handled here; subclasses intercept other types before delegating.
		if (type == 2) {
			// no fish left: the round is lost
			if (FishMgr.getFishCount() + FishMgr.getGuppyCount() < 1) {
				showFailDialog();
			}
		}
	}
	
	/**
	 * The monster is only placed here and does not start updating. Its MonsterHint registers it
	 * when the hint ends, so the hint marks where it will appear.
	 */
	protected void showMonsterHint(final Monster monster) {
		AsEngine.getInstance().playSound(R.raw.sfx_warning);
		
		monster.randomizePosition();
		new MonsterHint(monster).registerUpdate();
	}
	
	/**
	 * Lives for 56 updates: a second warning plays on tick 27, and on tick 56 the monster is
	 * registered and the hint unregisters itself.
	 */
	public class MonsterHint extends StageItem {
		private int ticks = 0;
		private Monster monster;
		
		MonsterHint(Monster monster) {
			super();
			this.monster = monster;
			
			setSmallTexture(R.drawable.pixel_ps);
			
			// ticks is still 0 here, so only started decides whether the hint covers the monster's
			// bounds or is hidden.
			if (started && ticks % 8 < 4) {
				setSize(monster.getWidth(), monster.getHeight());
				setPosition(monster.getX(), monster.getY());
			} else {
				setVisible(false);
			}
		}

		@Override
		public void advance() {
			ticks++;
			
			if (ticks == 27) {
				AsEngine.getInstance().playSound(R.raw.sfx_warning);
			} else if (ticks > 55) {
				// hint is over: release the monster and remove the hint
				monster.registerUpdate();
				unregisterUpdate();
			}
		}
	}
	
	protected void spawnActor(Actor actor) {
		spawnActor(actor, 0);
	}
	
	/**
	 * The actor appears after the delay only if a RoundScene is still current, so one scheduled
	 * before leaving the round never shows. It enters at a random x with its centre on y 0;
	 * seeking actors steer three of their heights down, and the rest are queued in actors for
	 * updateRound to lower.
	 */
	@SuppressWarnings("unchecked")
	protected void spawnActor(final Actor actor, float delay) {
		AsEngine.getInstance().schedule(new Runnable() {
			@Override
			public void run() {
				if (AsEngine.getInstance().getCurrentScene() instanceof RoundScene) {
					actor.randomizePosition();
					actor.setCenterY(0);
					actor.registerUpdate();
					
					if (actor.isSeeking()) {
						actor.seekTo(actor.getCenterX(), actor.getHeight() * 3);
					} else {
						actors.add(actor);
					}
					
					AsEngine.getInstance().playSound(R.raw.sfx_hatch);
				}
			}
		}, delay);
	}

	@Override
	public void onPropTouched(PropBox propBox) {
		if (propBox == propBoxes[6]) {
			if (propBox.getGiftCount() < 2) {
				propBox.resume();
			}
		}
	}
	
	/**
	 * Setting true runs unlockProps again, which reopens only boxes still in state 1; setting
	 * false changes only the flag.
	 */
	protected boolean started = false;
	public void setStarted(boolean started) {
		this.started = started;
		
		if (started) {
			unlockProps();
		}
	}

	public void unlockProps() {
		activateProps(6);
	}

	/**
	 * Props 0, 3 and 4 open a priced box through unlockProp, with price and image chosen by level.
	 * For example, prop 3 costs 250 at level 1, 750 at level 2 and 1000 otherwise, level 0
	 * included, while prop 4 opens nothing outside levels 1 to 3. Props 1 and 2 apply a FoodMgr
	 * upgrade on every activation, 5 shows the gun upgrade at getGunCost, and 6 opens the goal box
	 * priced at getGoal.
	 */
	protected void activateProps(Integer... props) {
		int level = getLevel();
		for (Integer prop : props) {
			if (prop == 0) {
				if (level < 3) {
					unlockProp(prop, 100, R.drawable.prop_frenzy_button);
				} else {
					unlockProp(prop, 200, R.drawable.prop_boost_iw);
				}
			} else if (prop == 1) {
				FoodMgr.upgradeGrowth();
			} else if (prop == 2) {
				FoodMgr.upgradeSlots();
			} else if (prop == 3) {
				if (level == 1) {
					unlockProp(prop, 250, R.drawable.prop_norm_button);
				} else if (level == 2) {
					unlockProp(prop, 750, R.drawable.prop_bonus_button);
				} else {
					unlockProp(prop, 1000, R.drawable.prop_boost);
				}
			} else if (prop == 4) {
				if (level == 1) {
					unlockProp(prop, 750, R.drawable.prop_spik_button);
				} else if (level == 2) {
					unlockProp(prop, 2000, R.drawable.prop_guppy_button);
				} else if (level == 3) {
					unlockProp(prop, 10000, R.drawable.prop_bom);
				}
			} else if (prop == 5) {
				Gun.showUpgrade(getGunCost());
			} else if (prop == 6) {
				// As in unlockProp, the goal box is changed only while its state is 1.
				if (propBoxes[prop].getState() == 1) {
					propBoxes[prop].setGiftMode(4);
					propBoxes[prop].setGiftImage(R.drawable.prop_item, 3);
					propBoxes[prop].setValue(getGoal());
					propBoxes[prop].open(false);
				}
			}
		}
	}
	
	@Override
	public boolean onTouchEvent(TouchEvent event) {
		// Only ACTION_UP drops food; when no food is available the event is left unconsumed.
		if (event.getAction() == TouchEvent.ACTION_UP) {
			// place the next food at the touch point
			Food food = FoodMgr.spawnNext();
			if (food != null) {
				food.setCenter(event.getX(), event.getY());
				food.registerUpdate();
				return true;
			}
		}
		
		return false;
	}

	protected abstract int getGoal();
	protected abstract int getGunCost();
	protected abstract void spawnMonsters();
	
	/**
	 * Set by setStage; it selects prices in activateProps and the music id in updateRound.
	 */
	protected int level = 0;
	protected int world = 0;
	protected int petMask = 0;
	protected Deliver deliver;
	
	public void setStage(int world, int level) {
		this.world = world;
		this.level = level;
	}
	
	protected int spawnInterval = 3050;
	/**
	 * Initialised after spawnInterval, so the first wave waits for the timer to climb from -3050
	 * past 3050, which is 6101 counted updates; later waves restart at 0 and need 3051. A subclass
	 * changing spawnInterval does not change this starting value.
	 */
	protected int spawnTimer = -spawnInterval;
	protected Pet pet;

	/**
	 * Opens the box in gift mode 3 with the given price and large image, only while its state is
	 * 1.
	 */
	private void unlockProp(int prop, int value, int texture) {
		if (propBoxes[prop].getState() == 1) {
			propBoxes[prop].setGiftMode(3);
			propBoxes[prop].setLargeImage(texture);
			propBoxes[prop].setValue(value);
			propBoxes[prop].open(true);
		}
	}

	public void updateRound() {
		List<Monster> monsters = MonsterMgr.getMonsters();
		// while monsters other than a lone boss are around, the timer advances only rarely
		if (monsters.size() > 0 && (monsters.size() != 1 || !(monsters.get(0) instanceof Boss))) {
			// At a 10% chance per update, the timer runs about ten times slower, so roughly 30510
			// updates pass instead of 3051 between waves.
			if (MathUtils.chance(0.1f)) {
				spawnTimer++;
			}
		} else {
			spawnTimer++;
		}
		
		if (spawnTimer > spawnInterval) {
			// Reset before spawnMonsters so the next wave is counted from 0.
			spawnTimer = 0;
			spawnMonsters();
		}
		
		if (MonsterMgr.getMonsters().isEmpty()) {
			// The track id is built from the level; for example, level 2 loads raw resource
			// ms_tank_2.
			AsEngine.getInstance().startMusic(AsActivity.getInstance().getRawId("ms_tank_" + getLevel()), true);
		} else {
			AsEngine.getInstance().startMusic(R.raw.bgm_arena, true);
		}
		
		// let spawned actors sink down to the middle line
		for (int i = actors.size() - 1; i >= 0; i--) {
			Actor actor = (Actor) actors.get(i);
			if (actor.getCenterY() >= RoundScene.getMidLine()) {
				// Clamped so an actor that overshoots stops exactly on the line before it leaves
				// the list.
				actor.setCenterY(RoundScene.getMidLine());
				actors.remove(i);
			} else {
				// 600 * 8 is the integer 4800, divided as a float into 4.8 units per update.
				actor.setY(actor.getY() + 600 * 8 / 1000.0f);
			}
		}

		if (MathUtils.chance(0.002f)) {
			AsEngine.getInstance().playSound(R.raw.sfx_waterbubble);
		}
	}
	
	public int getLevel() {
		return level;
	}
	
	/**
	 * Actors from spawnActor that are still sinking; updateRound drops each one once it reaches
	 * the middle line.
	 */
	protected final List actors = new ArrayList();

	public boolean isStarted() {
		return started;
	}
	
	/**
	 * Swaps the current pet for the given type: a seeking pet takes over the old pet's centre, and
	 * any other gets a random place. It expects hasPet() to be true, since the old pet is read and
	 * unregistered; when getPet returns null, nothing changes.
	 */
	public void selectPet(int type) {
		Pet pet = Pet.getPet(type);
		if (pet != null) {
			if (pet.isSeeking()) {
				pet.setCenter(this.pet.getCenterX(), this.pet.getCenterY());
			} else {
				pet.randomizePosition();
			}
			
			this.pet.unregisterUpdate();
			pet.registerUpdate();
			this.pet = pet;
		}
	}

	public void onShow() {
	}
	
	public void onHide() {
	}
	
	public void onDestroy() {
	}
	
	protected void showFailDialog() {
		AsEngine.getInstance().playSound(R.raw.sfx_revive);
		
		DialogScene dialog = new DialogScene();
		Deliver d = new Deliver();
		d.put("basescene_title", Integer.valueOf(R.string.complete_dialog));
		d.put("dialog_message", AsActivity.getInstance().getString(R.string.fail_dialog));
		d.put("dialog_buttons", AsActivity.getInstance().getStrings(new int[] {
				R.string.back,
				R.string.revive
		}));
		// Button i hands results[i]: back (2) leaves the round, revive (1) retries it; the last
		// entry is the back key's, which leaves too.
		d.put("dialog_results", new int[] {
				2,
				1,
				2
		});
		AsEngine.getInstance().pushScene(dialog, d);
	}
	
	protected void showClearDialog() {
		AsEngine.getInstance().startMusic(R.raw.bgm_fever, false);

		DialogScene dialog = new DialogScene();
		Deliver d = new Deliver();
		d.put("basescene_title", Integer.valueOf(R.string.complete_dialog));
		d.put("dialog_message", AsActivity.getInstance().getString(R.string.clear_dialog));
		d.put("dialog_buttons", AsActivity.getInstance().getStrings(new int[] {
				R.string.ok
		}));
		// Both the single OK button and the back key hand result 2.
		d.put("dialog_results", new int[] {
				2,
				2
		});
		AsEngine.getInstance().pushScene(dialog, d);
	}

	public boolean hasPet() {
		return pet != null;
	}
}
