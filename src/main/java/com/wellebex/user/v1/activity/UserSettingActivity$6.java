package com.wellebex.user.v1.activity;

import android.widget.Toast;

import com.ali.fixHelper;
import com.wellebex.R;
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


    public void onSuccess(UpgradeMsgRes responseBean, List<UpgradeMsgRes> roots, String bundle) {
        UserSettingActivity.access$1000(activity);
        if (responseBean == null) {
            Toast.makeText(activity, R.string.up_to_date, Toast.LENGTH_SHORT).show();
        } else {
            UserSettingActivity.access$2000(activity, responseBean);
        }
    }

    public void onSuccess(Object responseBean, List roots, String bundle) {
        onSuccess((UpgradeMsgRes) responseBean, roots, bundle);
    }


    public void onFail(String errorNo, String errorInfo) {
        UserSettingActivity.access$1000(activity);
        Toast.makeText(activity, errorNo, Toast.LENGTH_SHORT).show();
    }
}
