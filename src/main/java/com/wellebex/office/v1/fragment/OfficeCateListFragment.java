package com.wellebex.office.v1.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseArray;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.base.view.RefreshListView;
import com.wellebex.core.adapter.ListViewDataAdapter;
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
	private SparseArray<List<HosOffListRes>> childListGroup = new SparseArray<List<HosOffListRes>>();

	/**
	 * 当前选中的父节点位置
	 */
	private int currentParentPosition = 0;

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
	private IOfficeListListener offListListener;

	/**
	 * Instance field initializers run before the constructor body, so this listener is never null
	 * once the fragment exists.
	 */
	AdapterView.OnItemClickListener parentListItemClickListener = new AdapterView.OnItemClickListener() {
		static {
			fixHelper.fixfunc(new int[]{855, 1});
		}

		@Override
		public native void onItemClick(AdapterView<?> parent, View view, int position,
				long id);
	};

	/**
	 * Also created with the fragment, before any layout method runs, so it can be attached at any
	 * point after construction.
	 */
	SwipeRefreshLayout.OnRefreshListener onChildListRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
		static {
			fixHelper.fixfunc(new int[]{934, 1});
		}

		@Override
		public native void onRefresh();
	};

	AbsListView.OnScrollListener parentListScrollListener = new AbsListView.OnScrollListener() {
		static {
			fixHelper.fixfunc(new int[]{908, 909});
		}

		// Android calls onScroll many times during a single scroll, so whatever this method does
		// runs at that rate.
		@Override
		public native void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount);

		@Override
		public native void onScrollStateChanged(AbsListView view, int scrollState);
	};

	// 由 fixHelper 注册本地方法的实现
	static {
		// A static initializer runs once, when the class is first initialized, so it completes
		// before any native method of an instance can be called.
		fixHelper.fixfunc(new int[]{3908, 3909, 3910, 3911, 3912, 3913, 3914, 3915, 3916});
	}

	public OfficeCateListFragment() {
		// Public no-argument constructor, which Android needs to re-create the fragment after it
		// is destroyed.
		super();
	}

	private native boolean getInitData();

	@Override
	protected native void initLayout();

	private native void initViewData();

	/**
	 * 初始化科室父页面listview
	 */
	private native void initParentListView();

	private native void initChildListView();

	@Override
	protected native int getLayoutId();

	/**
	 * 加载科室父节点列表
	 */
	private native void loadParentListData();

	private native void doFailEvent();

	private native void doSuccessEvent(List<HosOffCategoryRes> object);

}
