/*
 * Builds the doctor rows for OfficeDocListFragment's paged list. Each holder inflates the
 * platform's icon-and-text row once in createView and keeps its image and text views. showData
 * then fills the text from the doctor_row string and loads the photo with the ImageLoader options
 * the fragment supplied.
 */
package com.wellebex.office.v1.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wellebex.R;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.hos.HosDoctorListPageDocRes;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

class OfficeDocViewHolderCreator implements ViewHolderCreator<HosDoctorListPageDocRes> {
    private final OfficeDocListFragment fragment;
    /**
     * Shared by all holders; supplies the fallback icon for a missing or failed photo.
     */
    private final DisplayImageOptions options;

    static {
        fixHelper.fixfunc(new int[]{793, 1});
    }

    OfficeDocViewHolderCreator(OfficeDocListFragment fragment, DisplayImageOptions options) {
        this.fragment = fragment;
        this.options = options;
    }

    @Override
    public ViewHolderBase<HosDoctorListPageDocRes> createViewHolder(int viewType) {
        return new ViewHolderBase<HosDoctorListPageDocRes>() {
            private ImageView photoView;
            private TextView infoView;

            @Override
            public View createView(LayoutInflater inflater) {
                // activity_list_item holds an image with id icon and a text with id text1, which
                // the next two lines look up and keep for showData.
                View view = inflater.inflate(android.R.layout.activity_list_item, null);
                photoView = view.findViewById(android.R.id.icon);
                infoView = view.findViewById(android.R.id.text1);
                return view;
            }

            @Override
            public void showData(HosDoctorListPageDocRes itemData) {
                // The text is formatted from the fragment's resources with the arguments name,
                // title, sectionName and goodAt, in that order.
                infoView.setText(fragment.getString(R.string.doctor_row, itemData.name, itemData.title,
                        itemData.sectionName, itemData.goodAt));
                // ImageLoader must already be initialised; initListView does this before the
                // adapter exists.
                ImageLoader.getInstance().displayImage(itemData.photoUrl, photoView, options);
            }
        };
    }
}
