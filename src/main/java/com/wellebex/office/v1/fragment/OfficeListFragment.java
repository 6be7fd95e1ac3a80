/*
 * Lists a hospital area's offices page by page, five per page, and reports a tapped office to the
 * activity. initLayout reads hosAreaId and, when it is positive, builds the paged model and
 * adapter, hooks them to officeLv and starts a refresh. The model calls loadData, and
 * OfficeListRequestListener passes each page back to dataModel. The activity must implement
 * IOfficeListListener, whose onOfficeSelected receives the tapped office.
 */
package com.wellebex.office.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.net.HttpRequest;
import com.wellebex.netbus.v1.response.hos.HosOffPagedRes;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;
import com.wellebex.office.v1.listener.IOfficeListListener;

public class OfficeListFragment extends WellebexBaseFragment implements PagedListDataModel.PagedListDataHandler {

    private long  hosAreaId =0;
    /**
     * Package-visible so OfficeListRequestListener can set its empty text.
     */
    @InjectView
    RefreshAndMoreListView officeLv;
    PagedListDataModel<HosOffListRes> dataModel;
    private PagedListViewDataAdapter<HosOffListRes> dataAdapter;
    IOfficeListListener offListListener;

    // 由 fixHelper 注册本地方法的实现
    static {
        fixHelper.fixfunc(new int[]{10161, 10162, 10163, 10164, 10165});
    }

    private boolean getInitData() {
        offListListener = (IOfficeListListener) getActivity();
        hosAreaId = getArguments() == null ? 0 : getArguments().getLong("hosAreaId");
        return hosAreaId > 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_office_list;
    }

    @Override
    protected void initLayout() {
        if (getInitData()) {
            initShowView();
        }
    }

    private void initShowView() {
        dataModel = new PagedListDataModel<HosOffListRes>(5, this);
        dataAdapter = new PagedListViewDataAdapter<HosOffListRes>(new OfficeListViewHolderCreator(this), dataModel);
        officeLv.setPagedListDataModel(dataModel, dataAdapter);
        officeLv.getListView().setOnItemClickListener(new OfficeListItemClickListener(this));
        // loadData does not turn the indicator on itself, so it is shown here before the first
        // load.
        officeLv.setRefreshing(true);
        dataModel.refresh();
    }

    @Override
    public void loadData(int index, int size, boolean isRefresh) {
        // Sends no filters, only the area and paging values; the answer goes to dataModel through
        // OfficeListRequestListener along with the refresh flag.
        HttpRequest.get(getActivity(), "office/page", HosOffPagedRes.class, new OfficeListRequestListener(this, isRefresh),
                "hosAreaId", hosAreaId, "pageIndex", index, "pageSize", size);
    }
}
