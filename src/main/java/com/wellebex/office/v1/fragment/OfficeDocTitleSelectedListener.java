/*
 * Applies the title spinner choice to the doctor list by setting the fragment's searchTitle and
 * refreshing, so the next page request carries the new title.
 */
package com.wellebex.office.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.base.view.CustomSpinnper;

class OfficeDocTitleSelectedListener implements CustomSpinnper.OnItemSeletedListener {
    private final OfficeDocListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{832, 1});
    }

    OfficeDocTitleSelectedListener(OfficeDocListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSeleted(AdapterView<?> parent, View view,
                              int position, long id) {
        // Position 0 is the "all" item and clears the filter to null; otherwise the name at p-1 is
        // sent, for example position 1 sends titleList.get(0).name.
        fragment.searchTitle = position == 0 ? null : fragment.titleList.get(position - 1).name;
        fragment.pageListDataModel.refresh();
    }
}
