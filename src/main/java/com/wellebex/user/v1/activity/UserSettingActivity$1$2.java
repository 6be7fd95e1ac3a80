package com.wellebex.user.v1.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler tied to the call-phone list callback through parent. It holds no other state.
 */
class UserSettingActivity$1$2 implements View.OnClickListener {
    final UserSettingActivity$1 parent;

    UserSettingActivity$1$2(UserSettingActivity$1 parent) {
        this.parent = parent;
    }

    static {
        fixHelper.fixfunc(new int[]{6683, 1});
    }


    public void onClick(View v) {
        UserSettingActivity.access$1100(parent.activity);
    }
}
