/*
 * Receives the answer to the per-category office request that OfficeCateListFragment.initViewData
 * sends. A failure goes to the fragment's doFailEvent. A success caches the returned offices in
 * the fragment's childListGroup and then asks the fragment to redraw the office pane.
 */
package com.wellebex.office.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;

import java.util.List;

/**
 * Like the other request listeners here, it holds the fragment, which the answer reaches.
 */
class OfficeCateChildRequestListener implements
        IHttpRequestListener {
    private final OfficeCateListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{4753, 4754, 4755});
    }

    OfficeCateChildRequestListener(OfficeCateListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object responseBean, List roots, String msgType) {
        // The untyped callback only casts the bean and forwards to the typed overload below.
        onSuccess((HosOffListRes) responseBean, roots, msgType);
    }

    @Override
    public void onFail(String errorMsg, String msgType) {
        fragment.doFailEvent();
    }

    public void onSuccess(HosOffListRes responseBean,
                          List<HosOffListRes> roots, String msgType) {
        // The list is filed under whatever position is current when the answer arrives;
        // initViewData then finds it in the cache and shows the rows instead of requesting again.
        fragment.childListGroup.put(fragment.currentParentPosition, roots);
        fragment.initViewData();
    }
}
