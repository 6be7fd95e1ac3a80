package com.wellebex.user.v1.activity;

import android.widget.Toast;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.netbus.v1.UserSession;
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


    public void onSuccess(Boolean responseBean, List<Boolean> roots, String bundle) {
        UserSettingActivity.access$1000(activity);
        if (Boolean.TRUE.equals(responseBean)) {
            UserSession.setToken(activity, null);
        } else {
            Toast.makeText(activity, R.string.logout_fail, Toast.LENGTH_SHORT).show();
        }
    }

    public void onSuccess(Object responseBean, List roots, String bundle) {
        onSuccess((Boolean) responseBean, roots, bundle);
    }

    public void onFail(String errorNo, String errorInfo) {
        UserSettingActivity.access$1000(activity);
        Toast.makeText(activity, errorNo, Toast.LENGTH_SHORT).show();
    }
}
