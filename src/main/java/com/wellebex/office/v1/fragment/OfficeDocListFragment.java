package com.wellebex.office.v1.fragment;

import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.base.view.CustomSpinnper;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.netbus.v1.response.hos.HosDoctorListPageDocRes;
import com.wellebex.netbus.v1.response.hos.HosDoctorTitleRes;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;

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

    private long sectionId = 0;

    private PagedListViewDataAdapter<HosDoctorListPageDocRes> mAdapter;
    private PagedListDataModel<HosDoctorListPageDocRes> pageListDataModel;
    private boolean isFromNavi = false;
    private long hosAreaId = 0;

    /**
     * The filters start as null and 0. Code that reads them must treat these values as the unset
     * state.
     */
    private String searchTitle = null;
    private long searchDept = 0;
    /**
     * Both lists start null, not empty, and stay null until assigned, so every reader needs a null
     * check.
     */
    private List<HosOffListRes> sectionList = null;
    private List<HosDoctorTitleRes> titleList = null;

    // 由 fixHelper 注册本地方法的实现
    static {
        // Runs once at class initialization, before any native method below can be invoked on an
        // instance.
        fixHelper.fixfunc(new int[]{6219, 6220, 6221, 6222, 6223, 6224, 6225, 6226, 6227, 6228, 6229});
    }

    public OfficeDocListFragment() {
        // Public no-argument constructor, which Android needs to re-create the fragment after it
        // is destroyed.
        super();
    }

    private native boolean getInitData();

    @Override
    protected native void initLayout();

    @Override
    protected native int getLayoutId();

    protected native void doFailEvent();

    protected native void doSuccessEvent();

    /**
     * Required by PagedListDataModel.PagedListDataHandler, so the signature must stay as the
     * interface declares it.
     */
    @Override
    public native void loadData(int index, int size, boolean isRefresh);

    private native void initListView();

    private native void initSpinner();

    private native void initSectionListSpinner();

    private native void initTitleSpinner();

    private native void enableSpinner(boolean enable);
}
