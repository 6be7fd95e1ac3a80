/*
 * Receives the department list that OfficeDocListFragment.initSpinner requests when opened from
 * navigation. Success stores it in sectionList and fills the department spinner; failure shows the
 * error message in a short toast and leaves that spinner disabled.
 */
package com.wellebex.office.v1.fragment;

import android.widget.Toast;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;

import java.util.List;

class OfficeDocListRequestListener implements IHttpRequestListener {
    private final OfficeDocListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{732, 733, 734});
    }

    OfficeDocListRequestListener(OfficeDocListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object responseBean, List roots, String msgType) {
        onSuccess((HosOffListRes) responseBean, roots, msgType);
    }

    @Override
    public void onFail(String errorMsg, String msgType) {
        Toast.makeText(fragment.getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    public void onSuccess(HosOffListRes responseBean,
                          List<HosOffListRes> roots, String msgType) {
        // sectionList must be set before initSectionListSpinner, which copies it and enables the
        // spinner only when it is non-null.
        fragment.sectionList = roots;
        fragment.initSectionListSpinner();
    }
}
