/*
 * Uses the model's own item list as its data, so items the model loads appear after
 * notifyDataSetChanged.
 */
package com.wellebex.core.adapter;

public class PagedListViewDataAdapter<T> extends ListViewDataAdapter<T> {

	public PagedListViewDataAdapter(ViewHolderCreator<T> viewHolderCreator, PagedListDataModel<T> dataModel) {
		super(viewHolderCreator);
		dataList = dataModel.getDataList();
	}
}
