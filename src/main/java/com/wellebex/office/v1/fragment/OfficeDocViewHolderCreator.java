package com.wellebex.office.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.hos.HosDoctorListPageDocRes;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

class OfficeDocViewHolderCreator implements ViewHolderCreator<HosDoctorListPageDocRes> {
    private final OfficeDocListFragment fragment;
    /**
     * Fixed at construction, so every holder this creator makes sees the same DisplayImageOptions
     * instance for its images.
     */
    private final DisplayImageOptions options;

    static {
        fixHelper.fixfunc(new int[]{793, 1});
    }

    OfficeDocViewHolderCreator(OfficeDocListFragment fragment, DisplayImageOptions options) {
        this.fragment = fragment;
        this.options = options;
    }

    @Override
    public native ViewHolderBase<HosDoctorListPageDocRes> createViewHolder(int viewType);
}
