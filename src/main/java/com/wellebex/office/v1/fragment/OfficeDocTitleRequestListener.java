/*
 * Receives the doctor title list requested by OfficeDocListFragment.initSpinner. Success stores it
 * in titleList and fills the title spinner; failure shows the error message in a short toast and
 * leaves that spinner disabled.
 */
package com.wellebex.office.v1.fragment;

import android.widget.Toast;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosDoctorTitleRes;

import java.util.List;

class OfficeDocTitleRequestListener implements IHttpRequestListener {
    private final OfficeDocListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{821, 822, 823});
    }

    OfficeDocTitleRequestListener(OfficeDocListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object responseBean, List roots, String msgType) {
        onSuccess((HosDoctorTitleRes) responseBean, roots, msgType);
    }

    @Override
    public void onFail(String errorMsg, String msgType) {
        Toast.makeText(fragment.getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    public void onSuccess(HosDoctorTitleRes responseBean,
                          List<HosDoctorTitleRes> roots, String msgType) {
        // titleList must be set before initTitleSpinner, which copies it and enables the spinner
        // only when it is non-null.
        fragment.titleList = roots;
        fragment.initTitleSpinner();
    }
}
