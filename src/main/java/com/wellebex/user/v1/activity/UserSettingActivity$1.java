package com.wellebex.user.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;

import java.util.List;

/**
 * Handles the call-phone list request. The interface is implemented without a type argument, so
 * the Object overload is the one it declares. The typed overload takes CallPhoneMsgRes.
 */
class UserSettingActivity$1 implements IHttpRequestListener {
    final UserSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{638, 639, 640});
    }

    UserSettingActivity$1(UserSettingActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(CallPhoneMsgRes responseBean, List<CallPhoneMsgRes> roots, String bundle) {
        UserSettingActivity.access$000(activity);
        UserSettingActivity.access$200(activity, UserSettingActivity.access$100());
        ListViewDataAdapter<CallPhoneMsgRes> adapter = new ListViewDataAdapter<CallPhoneMsgRes>(new UserSettingActivity$1$1(this));
        adapter.getDataList().addAll(roots);
        UserSettingActivity.access$302(activity, adapter);
        int visibility = roots.isEmpty() ? View.GONE : View.VISIBLE;
        for (View view : new View[]{UserSettingActivity.access$400(activity), UserSettingActivity.access$500(activity),
                UserSettingActivity.access$600(activity), UserSettingActivity.access$700(activity),
                UserSettingActivity.access$800(activity), UserSettingActivity.access$900(activity)}) {
            view.setVisibility(visibility);
        }
    }

    public void onSuccess(Object responseBean, List roots, String bundle) {
        onSuccess((CallPhoneMsgRes) responseBean, roots, bundle);
    }

    public void onFail(String errorNo, String errorInfo) {
        UserSettingActivity.access$000(activity);
        UserSettingActivity.access$1300(activity, UserSettingActivity.access$1200())
                .setOnClickListener(new UserSettingActivity$1$2(this));
    }
}
