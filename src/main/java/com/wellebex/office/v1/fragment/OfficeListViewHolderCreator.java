package com.wellebex.office.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;

/**
 * Each holder it creates can reach the owning fragment through this final, non-reassignable
 * reference.
 */
class OfficeListViewHolderCreator implements ViewHolderCreator<HosOffListRes> {
    private final OfficeListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{3424, 1});
    }

    OfficeListViewHolderCreator(OfficeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native ViewHolderBase<HosOffListRes> createViewHolder(int viewType);
}
