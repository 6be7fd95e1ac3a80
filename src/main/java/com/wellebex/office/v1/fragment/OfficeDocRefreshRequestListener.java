package com.wellebex.office.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosExpertListPageRes;

import java.util.List;

class OfficeDocRefreshRequestListener implements IHttpRequestListener {
    private final OfficeDocListFragment fragment;
    /**
     * Fixed per request. Each listener keeps the refresh flag it was created with, even if a later
     * load uses the other mode.
     */
    private final boolean isRefresh;

    static {
        fixHelper.fixfunc(new int[]{620, 621, 622});
    }

    OfficeDocRefreshRequestListener(OfficeDocListFragment fragment, boolean isRefresh) {
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    public native void onSuccess(HosExpertListPageRes sender, List<HosExpertListPageRes> object, String msgType);

    @Override
    public native void onSuccess(Object sender, List object, String msgType);

    @Override
    public native void onFail(String errorMsg, String msgType);
}
