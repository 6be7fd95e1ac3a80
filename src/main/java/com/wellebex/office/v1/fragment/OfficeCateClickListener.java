/*
 * Handles a tap on a row of the category screen's office pane by finding that row's item and
 * passing it to the fragment's offListListener.
 */
package com.wellebex.office.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;

class OfficeCateClickListener extends OnClickEffectiveListener {
    private final OfficeCateListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{927, 1});
    }

    OfficeCateClickListener(OfficeCateListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickEffective(View v) {
        // The row view has its own click listener, so the list's item click is not used; the
        // position is found by asking the parent list which position this row view holds, and that
        // position's item is read.
        AdapterView<?> listView = (AdapterView<?>) v.getParent();
        fragment.offListListener.onOfficeSelected(
                (HosOffListRes) listView.getItemAtPosition(listView.getPositionForView(v)));
    }
}
