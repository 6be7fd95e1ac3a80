package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

/**
 * Request callback with a Boolean result. The Object overload matches the raw interface, and the
 * typed one takes the Boolean directly.
 */
class UserSettingActivity$3 implements IHttpRequestListener {
    final UserSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{606, 607, 608});
    }

    UserSettingActivity$3(UserSettingActivity activity) {
        this.activity = activity;
    }


    public native void onSuccess(Boolean responseBean, List<Boolean> roots, String bundle);

    public native void onSuccess(Object responseBean, List roots, String bundle);

    public native void onFail(String errorNo, String errorInfo);
}
