package com.wellebex.office.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;
import com.wellebex.office.v1.listener.IOfficeListListener;

/**
 * Declares no constructor, so Java supplies the public no-argument one that fragment re-creation
 * needs.
 */
public class OfficeListFragment extends WellebexBaseFragment implements PagedListDataModel.PagedListDataHandler {

    private long  hosAreaId =0;
    @InjectView
    private RefreshAndMoreListView officeLv;
    private PagedListDataModel<HosOffListRes> dataModel;
    private PagedListViewDataAdapter<HosOffListRes> dataAdapter;
    private IOfficeListListener offListListener;

    // 由 fixHelper 注册本地方法的实现
    static {
        // Runs once at class initialization, before any native method of an instance can be
        // called.
        fixHelper.fixfunc(new int[]{10161, 10162, 10163, 10164, 10165});
    }

    private native boolean getInitData();

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    private native void initShowView();

    /**
     * Required by PagedListDataModel.PagedListDataHandler, so the signature must stay as the
     * interface declares it.
     */
    @Override
    public native void loadData(int index, int size, boolean isRefresh);
}
