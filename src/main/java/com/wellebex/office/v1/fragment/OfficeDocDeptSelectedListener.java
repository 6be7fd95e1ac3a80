/*
 * Applies the department spinner choice to the doctor list by setting the fragment's searchDept
 * and refreshing, so the next request carries the new department.
 */
package com.wellebex.office.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.base.view.CustomSpinnper;

class OfficeDocDeptSelectedListener implements CustomSpinnper.OnItemSeletedListener {
    private final OfficeDocListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{830, 1});
    }

    OfficeDocDeptSelectedListener(OfficeDocListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSeleted(AdapterView<?> parent, View view,
                              int position, long id) {
        // Position 0 is the added "all" item and is sent as department 0; position p maps to
        // sectionList entry p-1, for example position 3 to sectionList.get(2).
        fragment.searchDept = position == 0 ? 0 : fragment.sectionList.get(position - 1).id;
        fragment.pageListDataModel.refresh();
    }
}
