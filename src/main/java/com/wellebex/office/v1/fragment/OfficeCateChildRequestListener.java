package com.wellebex.office.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;

import java.util.List;

/**
 * Unlike the other request listeners here, it has no fragment field, so a pending request through
 * it keeps no fragment reachable.
 */
class OfficeCateChildRequestListener implements
        IHttpRequestListener {

    static {
        fixHelper.fixfunc(new int[]{4753, 4754, 4755});
    }

    @Override
    public native void onSuccess(Object sender, List object, String msgType);

    @Override
    public native void onFail(String errorMsg, String msgType);

    public native void onSuccess(HosOffListRes sender,
                          List<HosOffListRes> object, String msgType);
}
