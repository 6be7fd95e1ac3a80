/*
 * Receives the answer to the category request sent by OfficeCateListFragment.loadParentListData.
 * Success hands the category list to doSuccessEvent, which installs it and shows the selected
 * category's offices; failure calls doFailEvent.
 */
package com.wellebex.office.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosOffCategoryRes;

import java.util.List;

class OfficeCateRequestListener implements IHttpRequestListener {
    private final OfficeCateListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{887, 888, 889});
    }

    OfficeCateRequestListener(OfficeCateListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object responseBean, List roots, String msgType) {
        onSuccess((HosOffCategoryRes) responseBean, roots, msgType);
    }

    @Override
    public void onFail(String errorMsg, String msgType) {
        fragment.doFailEvent();
    }

    public void onSuccess(HosOffCategoryRes responseBean,
                          List<HosOffCategoryRes> roots, String msgType) {
        // The categories arrive in roots; the response bean itself is not read.
        fragment.doSuccessEvent(roots);
    }
}
