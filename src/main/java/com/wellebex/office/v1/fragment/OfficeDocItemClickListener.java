package com.wellebex.office.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnItemClickEffectiveListener;

class OfficeDocItemClickListener extends OnItemClickEffectiveListener {
    private final OfficeDocListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{808, 1});
    }

    OfficeDocItemClickListener(OfficeDocListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Implements the OnItemClickEffectiveListener hook rather than onItemClick, so the base class
     * decides when it runs.
     */
    @Override
    public native void onItemClickEffective(AdapterView<?> parent, View view,
                                        int position, long id);
}
