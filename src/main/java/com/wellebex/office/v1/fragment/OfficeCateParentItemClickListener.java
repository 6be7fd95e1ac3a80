/*
 * Forwards a category-list item click to the fragment's parentListItemClickListener, so both paths
 * run the same selection code.
 */
package com.wellebex.office.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class OfficeCateParentItemClickListener implements AdapterView.OnItemClickListener {
    private final OfficeCateListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{944, 1});
    }

    OfficeCateParentItemClickListener(OfficeCateListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        fragment.parentListItemClickListener.onItemClick(parent, view, position, id);
    }
}
