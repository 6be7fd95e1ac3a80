/*
 * Passes the office of a tapped row in OfficeListFragment's list to the activity through the
 * fragment's offListListener. Those rows have no click listener of their own, so the list's item
 * click fires and supplies the position directly.
 */
package com.wellebex.office.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnItemClickEffectiveListener;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;

class OfficeListItemClickListener extends OnItemClickEffectiveListener {
    private final OfficeListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{3396, 1});
    }

    OfficeListItemClickListener(OfficeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view,
                                        int position, long id) {
        fragment.offListListener.onOfficeSelected((HosOffListRes) parent.getItemAtPosition(position));
    }
}
