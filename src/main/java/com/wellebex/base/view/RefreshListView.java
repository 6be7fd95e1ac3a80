/*
 * Puts a ListView and its empty-view TextView into one FrameLayout inside a SwipeRefreshLayout, so
 * the pull gesture works over the list and over the empty text alike.
 */
package com.wellebex.base.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

public class RefreshListView extends SwipeRefreshLayout {
	private final ListView listView;
	private final TextView emptyView;

	public RefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		FrameLayout frame = new FrameLayout(context);
		listView = new ListView(context);
		emptyView = new TextView(context);
		frame.addView(listView);
		frame.addView(emptyView);
		// The list hides itself and shows emptyView while its adapter has no items; both sit in
		// one frame because SwipeRefreshLayout takes a single child.
		listView.setEmptyView(emptyView);
		addView(frame);
	}

	public ListView getListView() {
		return listView;
	}

	public TextView getEmptyView() {
		return emptyView;
	}

	@Override
	public boolean canChildScrollUp() {
		// Asks the list, not the frame, so a pull starts a refresh only when the list is at its
		// top.
		return listView.canScrollVertically(-1);
	}
}
