/*
 * Creates the one-line rows that show an office name, used by OfficeListFragment and, through
 * NameViewHolder, by the category screen. NameViewHolder inflates the platform's
 * simple_list_item_1 as a TextView, optionally attaches a click listener, and sets the name in
 * showData.
 */
package com.wellebex.office.v1.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;

class OfficeListViewHolderCreator implements ViewHolderCreator<HosOffListRes> {
    private final OfficeListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{3424, 1});
    }

    OfficeListViewHolderCreator(OfficeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ViewHolderBase<HosOffListRes> createViewHolder(int viewType) {
        // No row listener here, so taps reach the list's OnItemClickListener.
        return new NameViewHolder(null);
    }

    static class NameViewHolder extends ViewHolderBase<HosOffListRes> {
        /**
         * Optional; when set, each row handles its own taps, which is how the category screen
         * reports the office.
         */
        private final View.OnClickListener listener;
        private TextView nameView;

        NameViewHolder(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public View createView(LayoutInflater inflater) {
            // The layout's root is used as the TextView itself, so showData sets the text directly
            // on the inflated view.
            nameView = (TextView) inflater.inflate(android.R.layout.simple_list_item_1, null);
            if (listener != null) {
                nameView.setOnClickListener(listener);
            }
            return nameView;
        }

        @Override
        public void showData(HosOffListRes itemData) {
            nameView.setText(itemData.name);
        }
    }
}
