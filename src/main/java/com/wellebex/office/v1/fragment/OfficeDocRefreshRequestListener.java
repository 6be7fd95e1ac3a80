/*
 * Receives one page of doctors requested by OfficeDocListFragment.loadData. On success it passes
 * the page's list, its hasMore flag and this request's refresh flag to the paged data model, then
 * restores the normal empty view. On failure it ends the load through doFailEvent and shows the
 * error in a short toast.
 */
package com.wellebex.office.v1.fragment;

import android.widget.Toast;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosExpertListPageRes;

import java.util.List;

class OfficeDocRefreshRequestListener implements IHttpRequestListener {
    private final OfficeDocListFragment fragment;
    /**
     * Kept per listener, so each answer is handled as the kind of load that sent it.
     */
    private final boolean isRefresh;

    static {
        fixHelper.fixfunc(new int[]{620, 621, 622});
    }

    OfficeDocRefreshRequestListener(OfficeDocListFragment fragment, boolean isRefresh) {
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    public void onSuccess(HosExpertListPageRes responseBean, List<HosExpertListPageRes> roots, String msgType) {
        fragment.pageListDataModel.loadSuccess(responseBean.list, responseBean.hasMore, isRefresh);
        fragment.doSuccessEvent();
    }

    @Override
    public void onSuccess(Object responseBean, List roots, String msgType) {
        onSuccess((HosExpertListPageRes) responseBean, roots, msgType);
    }

    @Override
    public void onFail(String errorMsg, String msgType) {
        if (isRefresh) {
            // A failed refresh removes the old rows, which belonged to the previous filters,
            // leaving the list empty; a failed next-page load keeps the rows already shown.
            fragment.pageListDataModel.getDataList().clear();
        }
        fragment.doFailEvent();
        Toast.makeText(fragment.getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
    }
}
