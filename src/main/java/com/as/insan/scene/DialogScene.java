package com.as.insan.scene;

import com.as.insan.R;
import com.as.insan.engine.AsActivity;
import com.as.insan.engine.AsButton;
import com.as.insan.engine.AsEngine;
import com.as.insan.engine.AsText;
import com.as.insan.engine.Deliver;

import org.andengine.input.touch.TouchEvent;

/**
 * A message with a row of buttons. Button i closes the dialog and hands dialog_results[i] (0 when
 * the array is shorter) to the scene below as deliver_result; the back key (close) hands the entry
 * after the buttons' ones, when the caller set it, else 0.
 */
public class DialogScene extends DialogBaseScene {
	private int closeResult;

	@Override
	public void init(Deliver deliver) {
		super.init(deliver);

		AsText message = new AsText();
		message.setText((String) deliver.get("dialog_message"));
		message.setFontSize(25);
		message.setWrapWidth(440);
		// 640 / 2 puts the message on the screen's middle, 320.
		message.setPosition(640 / 2, 220);
		this.attachChild(message);

		String buttons[] = (String[]) deliver.get("dialog_buttons");
		int results[] = deliver.getIntArray("dialog_results");
		// With two buttons, results {1, 2, 3} make the back key hand 3, and {1, 2} make it hand 0.
		// dialog_buttons must be set.
		closeResult = results != null && buttons.length < results.length ? results[buttons.length] : 0;
		for (int i = 0; i < buttons.length; i++) {
			final int result = results != null && i < results.length ? results[i] : 0;
			AsButton button = new AsButton() {
				@Override
				public boolean onAreaTouched(TouchEvent event, float x, float y) {
					// Acts only on release; a touch down is not handled.
					if (event.getAction() == TouchEvent.ACTION_UP) {
						AsEngine.getInstance().playSound(R.raw.bl_select);
						AsEngine.getInstance().finishWithResult(new Deliver("deliver_result", result));
						return true;
					}
					return false;
				}
			};
			button.setImage(AsActivity.getInstance().getTextureRegion(R.drawable.button_middle));
			button.setSize(140, 45);
			// Buttons 160 apart, centred on the screen: e.g. three buttons at x 160, 320 and 480.
			button.setCenter(640 / 2 + (i - (buttons.length - 1) / 2f) * 160, 370);
			button.getLabel().setText(buttons[i]);
			button.getLabel().setFontSize(25);
			this.attachChild(button);
		}
	}

	@Override
	public void close() {
		// Sounds like a button press.
		AsEngine.getInstance().playSound(R.raw.bl_select);
		AsEngine.getInstance().finishWithResult(new Deliver("deliver_result", closeResult));
	}

}
