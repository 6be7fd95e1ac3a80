/*
 * Acts as its own platform OnItemSelectedListener and passes selections on to a single
 * OnItemSeletedListener, keeping the position it last passed on.
 */
package com.wellebex.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

// tells its listener only when the chosen item changes
public class CustomSpinnper extends Spinner implements AdapterView.OnItemSelectedListener {

	public interface OnItemSeletedListener {
		void onItemSeleted(AdapterView<?> parent, View view, int position, long id);
	}

	/**
	 * Starts at 0, so a selection of position 0 is not passed on until some other position has
	 * been chosen.
	 */
	private int selectedPosition = 0;
	private OnItemSeletedListener listener;

	public CustomSpinnper(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnItemSeletedListener(OnItemSeletedListener listener) {
		this.listener = listener;
		// Registers the spinner itself; a later direct call to setOnItemSelectedListener would
		// replace it and stop the forwarding.
		setOnItemSelectedListener(this);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Choosing 2 and then 2 again calls the listener once; the stored position changes before
		// the callback runs.
		if (position != selectedPosition) {
			selectedPosition = position;
			listener.onItemSeleted(parent, view, position, id);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
