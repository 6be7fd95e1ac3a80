package com.wellebex.office.v1.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;

/**
 * Holders are built for HosOffListRes rows. Each holder can reach the owning fragment through the
 * final field, which cannot be reassigned.
 */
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
        return new ViewHolderBase<HosOffListRes>() {
            private TextView nameView;

            @Override
            public View createView(LayoutInflater inflater) {
                nameView = (TextView) inflater.inflate(android.R.layout.simple_list_item_1, null);
                nameView.setOnClickListener(new OfficeCateClickListener(fragment));
                return nameView;
            }

            @Override
            public void showData(int position, HosOffListRes itemData) {
                nameView.setText(itemData.name);
            }
        };
    }
}
