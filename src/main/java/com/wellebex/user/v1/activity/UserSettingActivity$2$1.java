package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.ui.materialdialogs.MaterialDialog;

/**
 * Dialog callback that overrides only onPositive. It reaches the activity only through parent.
 */
class UserSettingActivity$2$1 extends MaterialDialog.ButtonCallback {
    final UserSettingActivity$2 parent;

    UserSettingActivity$2$1(UserSettingActivity$2 parent) {
        this.parent = parent;
    }

    static {
        fixHelper.fixfunc(new int[]{7479, 1});
    }


    public void onPositive(MaterialDialog dialog) {
        UserSettingActivity.access$1700(parent.activity);
    }
}
