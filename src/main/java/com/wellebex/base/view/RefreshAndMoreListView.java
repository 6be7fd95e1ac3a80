/*
 * Adds a tappable footer to the pull-to-refresh list and binds both to a PagedListDataModel.
 * Pulling calls refresh and tapping the footer calls loadMore; each finished load stops the
 * spinner, sets the footer text from hasMore and redraws the adapter.
 */
package com.wellebex.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.core.adapter.PagedListDataModel;

public class RefreshAndMoreListView extends RefreshListView {
	private final TextView moreView;

	public RefreshAndMoreListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		moreView = new TextView(context);
		moreView.setPadding(32, 32, 32, 32);
		// Not selectable, so it is no list item; older platform versions accept footers only
		// before setAdapter.
		getListView().addFooterView(moreView, null, false);
	}

	public void setPagedListDataModel(PagedListDataModel<?> dataModel, BaseAdapter adapter) {
		getListView().setAdapter(adapter);
		setOnRefreshListener(dataModel::refresh);
		moreView.setOnClickListener(v -> dataModel.loadMore());
		// Replaces any earlier finish listener on the model; the footer has no text until the
		// first load ends.
		dataModel.setLoadFinishListener(() -> {
			setRefreshing(false);
			moreView.setText(dataModel.hasMore() ? R.string.load_more : R.string.no_more);
			adapter.notifyDataSetChanged();
		});
	}
}
