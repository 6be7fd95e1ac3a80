/*
 * Subclasses put their click handling in onClickEffective, which onClick calls only for a click
 * that is far enough from the last one passed on.
 */
package com.wellebex.core.listener;

import android.os.SystemClock;
import android.view.View;

// ignores a repeat within INTERVAL ms
public abstract class OnClickEffectiveListener implements View.OnClickListener {
	public static final long INTERVAL = 500;

	private long lastClickTime = -INTERVAL;

	@Override
	public void onClick(View v) {
		// Ignored clicks do not restart the interval: clicks at 0, 300 and 600 ms pass at 0 and
		// 600.
		if (SystemClock.elapsedRealtime() - lastClickTime >= INTERVAL) {
			lastClickTime = SystemClock.elapsedRealtime();
			onClickEffective(v);
		}
	}

	public abstract void onClickEffective(View v);
}
