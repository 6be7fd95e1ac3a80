/*
 * Applies the same INTERVAL to list item taps across all items of the list, so a tap on a
 * different item within INTERVAL ms of the last accepted one is dropped as well.
 */
package com.wellebex.core.listener;

import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

public abstract class OnItemClickEffectiveListener implements AdapterView.OnItemClickListener {
	/**
	 * Its own timestamp, so item taps and plain clicks are timed apart.
	 */
	private long lastClickTime = -OnClickEffectiveListener.INTERVAL;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (SystemClock.elapsedRealtime() - lastClickTime >= OnClickEffectiveListener.INTERVAL) {
			lastClickTime = SystemClock.elapsedRealtime();
			onItemClickEffective(parent, view, position, id);
		}
	}

	public abstract void onItemClickEffective(AdapterView<?> parent, View view, int position, long id);
}
