/*
 * Serves as the retry action on the doctor list's empty view after a failed load: a tap refreshes
 * the fragment's paged data model, starting the load again with the current filters.
 */
package com.wellebex.office.v1.fragment;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;

class OfficeDocClickListener extends OnClickEffectiveListener {
    private final OfficeDocListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{610, 1});
    }

    OfficeDocClickListener(OfficeDocListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickEffective(View v) {
        fragment.pageListDataModel.refresh();
    }
}
