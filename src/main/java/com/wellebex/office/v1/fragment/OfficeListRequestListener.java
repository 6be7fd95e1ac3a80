package com.wellebex.office.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosOffPagedRes;

import java.util.List;

class OfficeListRequestListener implements IHttpRequestListener {
    private final OfficeListFragment fragment;
    /**
     * Fixed per request. Each listener keeps the refresh flag it was created with, even if a later
     * load uses the other mode.
     */
    private final boolean isRefresh;

    static {
        fixHelper.fixfunc(new int[]{3440, 3441, 3442});
    }

    OfficeListRequestListener(OfficeListFragment fragment, boolean isRefresh) {
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    @Override
    public native void onSuccess(Object sender, List object, String msgType);

    @Override
    public native void onFail(String errorMsg, String msgType);

    public native void onSuccess(HosOffPagedRes sender, List<HosOffPagedRes> object, String msgType);
}
