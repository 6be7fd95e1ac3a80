package com.wellebex.office.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;

import java.util.List;

/**
 * Holds the fragment strongly, so the fragment stays reachable while the request keeps this
 * listener.
 */
class OfficeDocListRequestListener implements IHttpRequestListener {
    private final OfficeDocListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{732, 733, 734});
    }

    OfficeDocListRequestListener(OfficeDocListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onSuccess(Object sender, List object, String msgType);

    @Override
    public native void onFail(String errorMsg, String msgType);

    public native void onSuccess(HosOffListRes sender,
                          List<HosOffListRes> object, String msgType);
}
