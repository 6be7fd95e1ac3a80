/*
 * Shows a dialog for a tapped doctor row, with the doctor's name as the title and, as the body,
 * the doctor_detail string filled with the doctor's title, sectionName and goodAt.
 */
package com.wellebex.office.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.listener.OnItemClickEffectiveListener;
import com.wellebex.netbus.v1.response.hos.HosDoctorListPageDocRes;
import com.wellebex.ui.materialdialogs.MaterialDialog;

class OfficeDocItemClickListener extends OnItemClickEffectiveListener {
    private final OfficeDocListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{808, 1});
    }

    OfficeDocItemClickListener(OfficeDocListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view,
                                        int position, long id) {
        // The item is read from the list by position, so it must be a HosDoctorListPageDocRes as
        // supplied by the doctor list's adapter.
        HosDoctorListPageDocRes doctor = (HosDoctorListPageDocRes) parent.getItemAtPosition(position);
        new MaterialDialog.Builder(fragment.getActivity()).title(doctor.name)
                .content(fragment.getString(R.string.doctor_detail, doctor.title, doctor.sectionName, doctor.goodAt)).show();
    }
}
