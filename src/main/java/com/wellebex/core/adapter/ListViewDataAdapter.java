/*
 * A BaseAdapter over a list whose rows come from view holders. A new row gets a holder from the
 * ViewHolderCreator, which builds the view and is kept as the view's tag; every bind calls
 * showData with the item at that position.
 */
package com.wellebex.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListViewDataAdapter<T> extends BaseAdapter {
	private final ViewHolderCreator<T> viewHolderCreator;
	/**
	 * Not final, so a subclass can point it at a list owned elsewhere; getDataList returns this
	 * live list, and edits show after notifyDataSetChanged.
	 */
	protected List<T> dataList = new ArrayList<T>();

	public ListViewDataAdapter(ViewHolderCreator<T> viewHolderCreator) {
		this.viewHolderCreator = viewHolderCreator;
	}

	public List<T> getDataList() {
		return dataList;
	}

	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public T getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so an id does not stay with its item when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Holders are made only for new views; a recycled convertView reuses the holder in its
		// tag, so createViewHolder runs about once per visible row, not once per position.
		if (convertView == null) {
			ViewHolderBase<T> holder = viewHolderCreator.createViewHolder(position);
			convertView = holder.createView(LayoutInflater.from(parent.getContext()));
			convertView.setTag(holder);
		}
		((ViewHolderBase<T>) convertView.getTag()).showData(getItem(position));
		return convertView;
	}
}
