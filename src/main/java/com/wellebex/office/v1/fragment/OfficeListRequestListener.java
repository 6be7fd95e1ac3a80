/*
 * Receives a page of offices requested by OfficeListFragment.loadData. Success passes it to the
 * fragment's dataModel with the hasMore flag and whether the request was a refresh. Failure ends
 * the load, shows the error in a short toast and switches the empty view to the load failure text.
 */
package com.wellebex.office.v1.fragment;

import android.widget.Toast;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosOffPagedRes;

import java.util.List;

class OfficeListRequestListener implements IHttpRequestListener {
    private final OfficeListFragment fragment;
    private final boolean isRefresh;

    static {
        fixHelper.fixfunc(new int[]{3440, 3441, 3442});
    }

    OfficeListRequestListener(OfficeListFragment fragment, boolean isRefresh) {
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSuccess(Object responseBean, List roots, String msgType) {
        onSuccess((HosOffPagedRes) responseBean, roots, msgType);
    }

    @Override
    public void onFail(String errorMsg, String msgType) {
        // The empty text is set on both paths, so a later success replaces the failure message
        // with office_empty.
        fragment.officeLv.getEmptyView().setText(R.string.load_fail);
        fragment.dataModel.loadFinish();
        Toast.makeText(fragment.getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    public void onSuccess(HosOffPagedRes responseBean, List<HosOffPagedRes> roots, String msgType) {
        fragment.officeLv.getEmptyView().setText(R.string.office_empty);
        fragment.dataModel.loadSuccess(responseBean.list, responseBean.hasMore, isRefresh);
    }
}
