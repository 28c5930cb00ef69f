/*
 * Draws the challenge menu as a grid of randomly tinted cells. Four larger cells carry chapter
 * buttons and one carries a water icon. RoundText places a button over a cell and records it in
 * chapterButtons by index. onResume rewrites each label from Recorder's challenge state and
 * enables touch only for states 1 and 2. A finger-up on an enabled chapter opens PetScene with
 * intent 1, round type 3 and the chapter index.
 */
package com.as.insan.scene;

import com.as.insan.R;
import com.as.insan.engine.AsActivity;
import com.as.insan.engine.AsButton;
import com.as.insan.engine.AsEngine;
import com.as.insan.engine.Deliver;
import com.as.insan.engine.Recorder;
import com.as.insan.iface.ITurnable;
import com.as.insan.stage.Cell;
import com.as.insan.stage.StageItem;

import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.shape.IOnTouchListener;
import org.andengine.input.touch.TouchEvent;

public class SelectChalScene extends BaseScene implements IOnTouchListener{
	private class RoundText extends AsButton{
		/**
		 * The constructor attaches itself to the scene and stores itself in chapterButtons[index],
		 * so callers need not keep the instance. The label colour matches the cell's tint.
		 */
		public RoundText(Cell cell, final int index){
			super();
			setSize(cell.getWidth(), cell.getHeight());
			setPosition(cell.getX(), cell.getY());
			getLabel().setFontSize(40);
			getLabel().setColor(cell.getColor().getARGBPackedInt());
			SelectChalScene.this.attachChild(RoundText.this);
			chapterButtons[index] = RoundText.this;
		}
	}
	
	/**
	 * Water icon drawn over a cell. As ITurnable it never turns, since turn returns false, and
	 * always reports facing right.
	 */
	private class Blue extends StageItem implements ITurnable{
		public Blue(Cell cell){
			super();
			setLargeTexture(R.drawable.icon_water);
			setSize(cell.getWidth(), cell.getHeight());
			setPosition(cell.getX(), cell.getY());
		}
		
		@Override
		public boolean turn(float dx){
			return false;
		}
		
		@Override
		public boolean isFacingRight(){
			return true;
		}
	}
	
	/**
	 * Makes a cell spanning columns by rows at grid position (column, row) with a random dominant
	 * tint. It attaches the cell and returns it so callers can read its colour or cover it.
	 */
	private Cell createCell(int columns, int rows, int column, int row){
		Cell cell = new Cell();
		cell.setGridSize(columns, rows);
		cell.setGridPosition(column, row);
		cell.tintDominant(Cell.randomColor(), true);
		attachChild(cell);
		return cell;
	}
	
	/**
	 * Filled by the RoundText constructors in init. onResume and onTouch read all four entries, so
	 * indices 0 to 3 must each be filled.
	 */
	final AsButton chapterButtons[] = new AsButton[4];
	@Override
	public void init(final Deliver deliver){
		deliver.put("basescene_title", R.string.title_chal);
		super.init(deliver);
		
		createCell(1, 1, 0, 0);
		createCell(1, 1, 1, 0);
		// The title text takes the colour of the 4-by-1 cell spanning columns 2 to 5 of row 0.
		title.setColor(createCell(4, 1, 2, 0).getColor().getARGBPackedInt());
		createCell(1, 1, 6, 0);
		createCell(1, 1, 7, 0);
		createCell(1, 1, 0, 1);
		createCell(1, 1, 1, 1);
		createCell(1, 1, 2, 1);
		createCell(1, 1, 3, 1);
		createCell(1, 1, 4, 1);
		createCell(1, 1, 5, 1);
		createCell(1, 1, 6, 1);
		createCell(1, 1, 7, 1);
		createCell(1, 1, 0, 2);
		createCell(1, 1, 1, 2);
		// The 2-by-2 cell at column 0, rows 3 to 4, gets the water icon, which registers itself
		// for updates.
		new Blue(createCell(2, 2, 0, 3)).registerUpdate();
		createCell(1, 1, 0, 5);
		createCell(1, 1, 1, 5);
		
		// Four 3-by-2 cells cover columns 2 to 7 of rows 2 to 5. Together with the small cells and
		// the water cell, the calls fill an 8 by 6 grid.
		new RoundText(createCell(3, 2, 2, 2), 0);
		new RoundText(createCell(3, 2, 5, 2), 1);
		new RoundText(createCell(3, 2, 2, 4), 2);
		new RoundText(createCell(3, 2, 5, 4), 3);
	} 
	
	@Override
	public boolean onTouch(ITouchArea pTouchArea,
			TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){
			for(int i = 0; i < chapterButtons.length; ++i)
				if(chapterButtons[i] == pTouchArea){
					AsEngine.getInstance().playSound(R.raw.tap);
					Deliver deliver = new Deliver("deliver_intent",
							1);
					// Type 3 is not among PetScene's skip cases (type 1 index 20, or type 2), so
					// challenges go through selection unless three or fewer pets are unlocked.
					deliver.put("roundmgr_type", 3);
					deliver.put("roundmgr_index", i);
					AsEngine.getInstance().pushScene(new PetScene(), deliver);
					return true;
				}
		}
		return false;
	}
	
	@Override
	public void onResume(Deliver deliver){
		super.onResume(deliver);
		
		for(int i = 0; i < chapterButtons.length; ++i){
			// The label is rebuilt from scratch on each resume before the state text is appended,
			// so repeated resumes do not stack text. For example, index 2 gets the chal string, a
			// space, 3 and a line break.
			chapterButtons[i].getLabel().setText(AsActivity.getInstance().getString(R.string.chal)
					+ " " + (i + 1) + "\n");
			
			switch (Recorder.getChallengeState(i)) {
			case 1:
				chapterButtons[i].getLabel().appendText(R.string.round_stage_open);
				chapterButtons[i].setOnTouchListener(this);
				break;
			case 2:
				chapterButtons[i].getLabel().appendText(R.string.round_stage_done);
				chapterButtons[i].setOnTouchListener(this);
				break;
			// Any state besides 1 or 2 shows the closed text and removes the listener, so the
			// button ignores taps.
			default:
				chapterButtons[i].getLabel().appendText(R.string.round_stage_closed);
				chapterButtons[i].setOnTouchListener(null);
				break;
			}
		}
	}
}
