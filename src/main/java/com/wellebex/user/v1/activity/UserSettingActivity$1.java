package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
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

    public native void onSuccess(CallPhoneMsgRes responseBean, List<CallPhoneMsgRes> roots, String bundle);

    public native void onSuccess(Object responseBean, List roots, String bundle);

    public native void onFail(String errorNo, String errorInfo);
}
