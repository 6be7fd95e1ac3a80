package com.wellebex.user.v1.activity;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.user.UserPushSetRes;

import java.util.List;

/**
 * Handles the user push configuration response as UserPushSetRes. The Object overload is the one
 * the raw interface declares.
 */
class UserSettingActivity$4 implements IHttpRequestListener {
    final UserSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{510, 511, 512});
    }

    UserSettingActivity$4(UserSettingActivity activity) {
        this.activity = activity;
    }


    public void onSuccess(UserPushSetRes responseBean, List<UserPushSetRes> roots, String bundle) {
        UserSettingActivity.access$1902(activity, responseBean.setId);
        UserSettingActivity.access$1500(activity).setChecked(responseBean.open);
        UserSettingActivity.access$1800(activity).setVisibility(View.VISIBLE);
    }

    public void onSuccess(Object responseBean, List roots, String bundle) {
        onSuccess((UserPushSetRes) responseBean, roots, bundle);
    }


    public void onFail(String errorNo, String errorInfo) {
        UserSettingActivity.access$1800(activity).setVisibility(View.GONE);
    }
}
