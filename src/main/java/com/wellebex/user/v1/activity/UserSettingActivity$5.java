package com.wellebex.user.v1.activity;

import android.widget.Toast;

import com.ali.fixHelper;
import com.wellebex.R;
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


    public void onSuccess(Boolean responseBean, List<Boolean> roots, String bundle) {
        UserSettingActivity.access$1000(activity);
        if (Boolean.TRUE.equals(responseBean)) {
            UserSettingActivity.access$1500(activity).setChecked(open);
        } else {
            Toast.makeText(activity, R.string.push_set_fail, Toast.LENGTH_SHORT).show();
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
