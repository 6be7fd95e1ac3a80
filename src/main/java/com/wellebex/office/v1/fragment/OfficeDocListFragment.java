/*
 * Lists a hospital area's doctors page by page, filtered by a department and a doctor title chosen
 * in two spinners. initLayout reads the arguments and, with a positive hosAreaId, requests the
 * spinner data and sets up the paged list. The paged data model calls loadData, and
 * OfficeDocRefreshRequestListener hands each answer back to the model and to doSuccessEvent or
 * doFailEvent. The filters searchDept and searchTitle are shared with the spinner listeners, which
 * change them and refresh the model, so every later page request uses them.
 */
package com.wellebex.office.v1.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.wellebex.R;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.base.view.CustomSpinnper;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.net.HttpRequest;
import com.wellebex.netbus.v1.response.hos.HosExpertListPageRes;
import com.wellebex.netbus.v1.response.hos.HosDoctorListPageDocRes;
import com.wellebex.netbus.v1.response.hos.HosDoctorTitleRes;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;

import java.util.ArrayList;
import java.util.List;

/**
 * 科室医生列表
 */
public class OfficeDocListFragment extends WellebexBaseFragment implements PagedListDataModel.PagedListDataHandler {
    @InjectView
    private CustomSpinnper offExpertSpnDept;
    @InjectView
    private CustomSpinnper offExpertSpnTitle;

    @InjectView
    private RefreshAndMoreListView expertListLv;
    @InjectView
    private View officeFilterDivide;
    @InjectView
    private LinearLayout officeFilterLinearLayout;

    /**
     * Department passed in by the caller, 0 when absent; it only seeds searchDept.
     */
    private long sectionId = 0;

    private PagedListViewDataAdapter<HosDoctorListPageDocRes> mAdapter;
    PagedListDataModel<HosDoctorListPageDocRes> pageListDataModel;
    /**
     * When true, the department spinner is filled from the server; when false, it is hidden and
     * the list stays on sectionId.
     */
    private boolean isFromNavi = false;
    private long hosAreaId = 0;

    /**
     * Title filter sent with each page request; null is the "all" choice.
     */
    String searchTitle = null;
    /**
     * Department filter sent with each page request; 0 is the "all" choice.
     */
    long searchDept = 0;
    /**
     * Lists behind the two spinners, filled by their request listeners; spinner position p shows
     * entry p-1 because position 0 is the added "all" item.
     */
    List<HosOffListRes> sectionList = null;
    List<HosDoctorTitleRes> titleList = null;

    // 由 fixHelper 注册本地方法的实现
    static {
        fixHelper.fixfunc(new int[]{6219, 6220, 6221, 6222, 6223, 6224, 6225, 6226, 6227, 6228, 6229});
    }

    public OfficeDocListFragment() {
        super();
    }

    private boolean getInitData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            sectionId = arguments.getLong("sectionId");
            hosAreaId = arguments.getLong("hosAreaId");
            isFromNavi = arguments.getBoolean("isFromNavi");
        }
        // Set even without arguments, so a missing sectionId filters on 0.
        searchDept = sectionId;
        return hosAreaId > 0;
    }

    @Override
    protected void initLayout() {
        // Without a positive area id, neither the spinners nor the list are set up, and
        // pageListDataModel stays null.
        if (getInitData()) {
            initSpinner();
            initListView();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_office_doc;
    }

    /**
     * Ends the load in the model, then turns the empty view into a retry button that refreshes on
     * tap.
     */
    protected void doFailEvent() {
        pageListDataModel.loadFinish();
        expertListLv.getEmptyView().setText(R.string.load_fail_retry);
        expertListLv.getEmptyView().setOnClickListener(new OfficeDocClickListener(this));
    }

    /**
     * Restores the normal empty text and removes any retry action a failure set.
     */
    protected void doSuccessEvent() {
        expertListLv.getEmptyView().setText(R.string.doctor_empty);
        expertListLv.getEmptyView().setOnClickListener(null);
    }

    @Override
    public void loadData(int index, int size, boolean isRefresh) {
        // Only a refresh shows the pull indicator; loads of further pages do not.
        if (isRefresh) {
            expertListLv.setRefreshing(true);
        }
        // Sends area, searchDept, searchTitle, page index and page size as name and value pairs;
        // the answer comes back with this call's refresh flag.
        HttpRequest.get(getActivity(), "doctor/page", HosExpertListPageRes.class,
                new OfficeDocRefreshRequestListener(this, isRefresh), "hosAreaId", hosAreaId, "sectionId", searchDept,
                "title", searchTitle, "pageIndex", index, "pageSize", size);
    }

    private void initListView() {
        // ImageLoader is a shared singleton, so it is set up once with defaults; the row holders
        // need it ready before showData runs.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getActivity()));
        }
        // Rows with no photo URL or a failed download show the system gallery icon.
        DisplayImageOptions options = new DisplayImageOptions.Builder().showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .showImageOnFail(android.R.drawable.ic_menu_gallery).build();
        // Pages of 5 doctors; the model is built before the adapter because the adapter takes it.
        pageListDataModel = new PagedListDataModel<HosDoctorListPageDocRes>(5, this);
        mAdapter = new PagedListViewDataAdapter<HosDoctorListPageDocRes>(new OfficeDocViewHolderCreator(this, options),
                pageListDataModel);
        expertListLv.setPagedListDataModel(pageListDataModel, mAdapter);
        expertListLv.getListView().setOnItemClickListener(new OfficeDocItemClickListener(this));
        // Requests the first data through the model, using the filters set in getInitData.
        pageListDataModel.refresh();
    }

    private void initSpinner() {
        // Only the navigation entry fetches departments; from elsewhere the department is fixed by
        // sectionId, so its spinner and the divider are hidden.
        if (isFromNavi) {
            HttpRequest.get(getActivity(), "office/list", HosOffListRes.class, new OfficeDocListRequestListener(this),
                    "hosAreaId", hosAreaId);
        } else {
            offExpertSpnDept.setVisibility(View.GONE);
            officeFilterDivide.setVisibility(View.GONE);
        }
        // Titles are fetched in both cases; the two requests may answer in any order, and each
        // answer fills its own spinner.
        HttpRequest.get(getActivity(), "doctor/titles", HosDoctorTitleRes.class, new OfficeDocTitleRequestListener(this),
                "hosAreaId", hosAreaId);
        offExpertSpnDept.setOnItemSeletedListener(new OfficeDocDeptSelectedListener(this));
        offExpertSpnTitle.setOnItemSeletedListener(new OfficeDocTitleSelectedListener(this));
        // Both spinners start disabled, and each becomes usable once its list has arrived.
        enableSpinner(false);
    }

    void initSectionListSpinner() {
        // The list is copied, so the "all" item added at index 0 does not enter sectionList, which
        // keeps the p-1 mapping in the selection listener right.
        List<Object> items = new ArrayList<Object>(sectionList);
        items.add(0, getString(R.string.all));
        offExpertSpnDept.setAdapter(new ArrayAdapter<Object>(getActivity(), android.R.layout.simple_spinner_dropdown_item, items));
        enableSpinner(true);
    }

    void initTitleSpinner() {
        List<Object> items = new ArrayList<Object>(titleList);
        items.add(0, getString(R.string.all));
        offExpertSpnTitle.setAdapter(new ArrayAdapter<Object>(getActivity(), android.R.layout.simple_spinner_dropdown_item, items));
        enableSpinner(true);
    }

    private void enableSpinner(boolean enable) {
        // Each spinner checks its own list, so if titles arrive first only the title spinner turns
        // on.
        offExpertSpnDept.setEnabled(enable && sectionList != null);
        offExpertSpnTitle.setEnabled(enable && titleList != null);
    }
}
