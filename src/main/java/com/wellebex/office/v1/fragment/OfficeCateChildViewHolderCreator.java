/*
 * Supplies the row holders for the office pane of the category screen, reusing NameViewHolder from
 * OfficeListViewHolderCreator but giving each row an OfficeCateClickListener so a tap reports the
 * office to the fragment's activity.
 */
package com.wellebex.office.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;

class OfficeCateChildViewHolderCreator implements
        ViewHolderCreator<HosOffListRes> {

    private final OfficeCateListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{833, 1});
    }

    OfficeCateChildViewHolderCreator(OfficeCateListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ViewHolderBase<HosOffListRes> createViewHolder(int viewType) {
        return new OfficeListViewHolderCreator.NameViewHolder(new OfficeCateClickListener(fragment));
    }
}
