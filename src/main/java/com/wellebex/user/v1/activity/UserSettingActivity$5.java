package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

/**
 * Callback for a push switch request. open records the state that was asked for, so the result
 * handlers still know it when the reply arrives later.
 */
class UserSettingActivity$5 implements IHttpRequestListener {
    final boolean open;
    final UserSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{477, 478, 479});
    }

    UserSettingActivity$5(UserSettingActivity activity, boolean open) {
        this.activity = activity;
        this.open = open;
    }


    public native void onSuccess(Boolean responseBean, List<Boolean> roots, String bundle);

    public native void onSuccess(Object responseBean, List roots, String bundle);


    public native void onFail(String errorNo, String errorInfo);
}
