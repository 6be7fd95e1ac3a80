package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.menu.UpgradeMsgRes;

import java.util.List;

/**
 * Handles the upgrade check response as UpgradeMsgRes. The Object overload meets the raw
 * interface, and failures arrive through onFail.
 */
class UserSettingActivity$6 implements IHttpRequestListener {
    final UserSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{824, 825, 826});
    }

    UserSettingActivity$6(UserSettingActivity activity) {
        this.activity = activity;
    }


    public native void onSuccess(UpgradeMsgRes responseBean, List<UpgradeMsgRes> roots, String bundle);

    public native void onSuccess(Object responseBean, List roots, String bundle);


    public native void onFail(String errorNo, String errorInfo);
}
