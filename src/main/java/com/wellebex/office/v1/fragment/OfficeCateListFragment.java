/*
 * Shows a hospital area's offices as a two-pane list: categories on one side, the selected
 * category's offices on the other. initLayout wires both lists and, with a positive hosAreaId,
 * fetches the categories; doSuccessEvent installs them and calls initViewData, which shows the
 * chosen category's offices from the childListGroup cache or requests them. Answers come back
 * through OfficeCateRequestListener and OfficeCateChildRequestListener, which call doSuccessEvent,
 * doFailEvent or initViewData. currentParentPosition is the shared state that the category click
 * handler, the refresh handler and both listeners read or write.
 */
package com.wellebex.office.v1.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseArray;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.base.view.RefreshListView;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.net.HttpRequest;
import com.wellebex.netbus.v1.response.hos.HosOffCategoryRes;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;
import com.wellebex.office.v1.listener.IOfficeListListener;

import java.util.List;

/**
 * 科室列表页面的Fragment
 *
 */
public class OfficeCateListFragment extends WellebexBaseFragment {
	/**
	 * 子列表无数据时空视图
	 */
	private View childEmptyView = null;

	/**
	 * A text line repeating the selected category's name; the scroll listener shows it only while
	 * that category's row is scrolled out of view.
	 */
	@InjectView
	private TextView offParentListItem;
	@InjectView
	private ListView offParentLv;
	@InjectView
	private RefreshListView offChildLv;

	/**
	 * 子dataAdapter
	 */
	private ListViewDataAdapter<HosOffListRes> childAdapter;

	/**
	 * 子list集合
	 */
	SparseArray<List<HosOffListRes>> childListGroup = new SparseArray<List<HosOffListRes>>();

	/**
	 * 当前选中的父节点位置
	 */
	int currentParentPosition = 0;

	/**
	 * 医院院区ID
	 */
	private long hosAreaId = 0;

	/**
	 * 科室父节点集合
	 */
	private List<HosOffCategoryRes> parentOffList;
	/**
	 * 科室监听
	 */
	IOfficeListListener offListListener;

	/**
	 * Switches the office pane to the tapped category, then reruns the scroll check by hand,
	 * because the selection changes without a scroll and the name line must be updated now.
	 */
	AdapterView.OnItemClickListener parentListItemClickListener = new AdapterView.OnItemClickListener() {
		static {
			fixHelper.fixfunc(new int[]{855, 1});
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			currentParentPosition = position;
			initViewData();
			parentListScrollListener.onScroll(offParentLv, offParentLv.getFirstVisiblePosition(),
					offParentLv.getChildCount(), parentOffList.size());
		}
	};

	SwipeRefreshLayout.OnRefreshListener onChildListRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
		static {
			fixHelper.fixfunc(new int[]{934, 1});
		}

		@Override
		public void onRefresh() {
			// With no categories yet (the first load failed or returned none) a pull reloads the
			// categories; otherwise it drops the current category's cached offices so initViewData
			// fetches them anew.
			if (parentOffList == null || parentOffList.isEmpty()) {
				loadParentListData();
			} else {
				childListGroup.remove(currentParentPosition);
				initViewData();
			}
		}
	};

	AbsListView.OnScrollListener parentListScrollListener = new AbsListView.OnScrollListener() {
		static {
			fixHelper.fixfunc(new int[]{908, 909});
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// Example: with the selected category at 7, first visible row 2 and 5 rows shown, rows
			// 2 to 6 are on screen, so rowShown is false and the name line appears.
			boolean rowShown = currentParentPosition >= firstVisibleItem
					&& currentParentPosition < firstVisibleItem + visibleItemCount;
			// Before the categories arrive, parentOffList is null and the name line stays hidden.
			offParentListItem.setVisibility(parentOffList == null || rowShown ? View.GONE : View.VISIBLE);
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}
	};

	// 由 fixHelper 注册本地方法的实现
	static {
		fixHelper.fixfunc(new int[]{3908, 3909, 3910, 3911, 3912, 3913, 3914, 3915, 3916});
	}

	public OfficeCateListFragment() {
		super();
	}

	/**
	 * Reads the area id from the arguments, treating missing arguments as 0, and reports whether
	 * it is positive. The activity must implement IOfficeListListener, or the cast throws.
	 */
	private boolean getInitData() {
		offListListener = (IOfficeListListener) getActivity();
		hosAreaId = getArguments() == null ? 0 : getArguments().getLong("hosAreaId");
		return hosAreaId > 0;
	}

	@Override
	protected void initLayout() {
		// Both lists are wired before any request goes out, so the adapter and empty view exist
		// when an answer arrives; without a valid area id nothing is loaded.
		initParentListView();
		initChildListView();
		if (getInitData()) {
			loadParentListData();
		}
	}

	// 显示当前父节点的科室
	void initViewData() {
		// Needs parentOffList non-empty and currentParentPosition within it; doSuccessEvent keeps
		// this by returning early on an empty list and resetting an out-of-range position.
		offParentListItem.setText(parentOffList.get(currentParentPosition).name);
		List<HosOffListRes> childList = childListGroup.get(currentParentPosition);
		// Rows and empty text are cleared first so that, while a request is in flight, neither the
		// previous category's offices nor the empty message shows.
		childAdapter.getDataList().clear();
		((TextView) childEmptyView).setText(null);
		// A missing cache entry means not yet loaded, so a request goes out; an empty list that
		// did come back is cached and shown as the empty message without a new request.
		if (childList == null) {
			offChildLv.setRefreshing(true);
			HttpRequest.get(getActivity(), "office/list", HosOffListRes.class, new OfficeCateChildRequestListener(this),
					"hosAreaId", hosAreaId, "categoryId", parentOffList.get(currentParentPosition).id);
		} else {
			offChildLv.setRefreshing(false);
			childAdapter.getDataList().addAll(childList);
			((TextView) childEmptyView).setText(R.string.office_empty);
		}
		childAdapter.notifyDataSetChanged();
	}

	/**
	 * 初始化科室父页面listview
	 */
	private void initParentListView() {
		// Single choice mode lets setItemChecked mark the selected category.
		offParentLv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		offParentLv.setOnItemClickListener(parentListItemClickListener);
		offParentLv.setOnScrollListener(parentListScrollListener);
	}

	private void initChildListView() {
		childAdapter = new ListViewDataAdapter<HosOffListRes>(new OfficeCateChildViewHolderCreator(this));
		offChildLv.getListView().setAdapter(childAdapter);
		offChildLv.setOnRefreshListener(onChildListRefreshListener);
		// The empty view is kept as a field, and the code casts it to TextView whenever it sets
		// its text.
		childEmptyView = offChildLv.getEmptyView();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_office_cate;
	}

	/**
	 * 加载科室父节点列表
	 */
	private void loadParentListData() {
		// The office pane's refresh indicator is shown while categories load; it stays on until
		// doFailEvent or a cached office list in initViewData turns it off.
		offChildLv.setRefreshing(true);
		HttpRequest.get(getActivity(), "office/category", HosOffCategoryRes.class, new OfficeCateRequestListener(this),
				"hosAreaId", hosAreaId);
	}

	void doFailEvent() {
		// Stops the indicator and empties the office pane so that only the failure text remains.
		offChildLv.setRefreshing(false);
		childAdapter.getDataList().clear();
		childAdapter.notifyDataSetChanged();
		((TextView) childEmptyView).setText(R.string.load_fail);
	}

	void doSuccessEvent(List<HosOffCategoryRes> roots) {
		parentOffList = roots;
		// Cached positions refer to the old category list, so the cache is dropped whenever new
		// categories arrive.
		childListGroup.clear();
		offParentLv.setAdapter(new ArrayAdapter<HosOffCategoryRes>(getActivity(),
				android.R.layout.simple_list_item_activated_1, roots));
		// An empty category list reuses doFailEvent to clear the pane, overwrites its failure text
		// with the empty message, and stops before initViewData, which would index into the empty
		// list.
		if (roots.isEmpty()) {
			doFailEvent();
			((TextView) childEmptyView).setText(R.string.office_empty);
			return;
		}
		// Keeps the selection when the new list is long enough; for example, a selection of 4 with
		// only 3 categories falls back to 0.
		if (currentParentPosition >= roots.size()) {
			currentParentPosition = 0;
		}
		// Marks the list row to match currentParentPosition.
		offParentLv.setItemChecked(currentParentPosition, true);
		initViewData();
	}

}
