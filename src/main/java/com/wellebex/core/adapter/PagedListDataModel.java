/*
 * Holds a paged list's items and asks a PagedListDataHandler for pages; the handler reports back
 * through loadSuccess, or through loadFinish alone on failure, and both end in the finish
 * listener. refresh asks for page 1 and replaces the items when it arrives; loadMore asks for the
 * page after those held, but only while the last result said more exist.
 */
package com.wellebex.core.adapter;

import java.util.ArrayList;
import java.util.List;

// pages count from 1
public class PagedListDataModel<T> {

	public interface PagedListDataHandler {
		void loadData(int index, int size, boolean isRefresh);
	}

	private final List<T> dataList = new ArrayList<T>();
	/**
	 * Must be above 0, as loadMore divides by it.
	 */
	private final int pageSize;
	private final PagedListDataHandler dataHandler;
	/**
	 * Stays false until a load succeeds, so loadMore does nothing before the first refresh.
	 */
	private boolean hasMore = false;
	private Runnable loadFinishListener;

	public PagedListDataModel(int pageSize, PagedListDataHandler dataHandler) {
		this.pageSize = pageSize;
		this.dataHandler = dataHandler;
	}

	public List<T> getDataList() {
		return dataList;
	}

	public boolean hasMore() {
		return hasMore;
	}

	public void setLoadFinishListener(Runnable loadFinishListener) {
		this.loadFinishListener = loadFinishListener;
	}

	public void refresh() {
		dataHandler.loadData(1, pageSize, true);
	}

	public void loadMore() {
		if (hasMore) {
			// With pageSize 10 and 20 items held, this asks for page 20/10+1 = 3.
			dataHandler.loadData(dataList.size() / pageSize + 1, pageSize, false);
		}
	}

	public void loadSuccess(List<T> list, boolean hasMore, boolean isRefresh) {
		// A refresh clears only when its result arrives, so the old items stay shown until then.
		if (isRefresh) {
			dataList.clear();
		}
		dataList.addAll(list);
		this.hasMore = hasMore;
		loadFinish();
	}

	// alone when loading failed
	public void loadFinish() {
		// setLoadFinishListener must have been called before any load ends.
		loadFinishListener.run();
	}
}
