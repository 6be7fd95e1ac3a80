/*
 * Keeps the platform ToggleButton's look but ignores toggle, so taps never change it; only
 * setChecked does.
 */
package com.wellebex.ui.switchbtn;

import android.content.Context;
import android.util.AttributeSet;

// a tap leaves the state to the owner
public class ToggleButton extends android.widget.ToggleButton {

	public ToggleButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void toggle() {
	}
}
