package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.ui.materialdialogs.MaterialDialog;

/**
 * Update dialog buttons. Every argument is copied in at construction, so both handlers use the
 * values from when the dialog was built. isFourceUpdate keeps the spelling used by the activity's
 * parameter.
 */
class UserSettingActivity$7 extends MaterialDialog.ButtonCallback {
    final boolean isFourceUpdate;
    final String updateType;
    final CharSequence showContent;
    final String title;
    final UserSettingActivity activity;
    final String updatePath;

    UserSettingActivity$7(UserSettingActivity activity, String updateType, String updatePath, String title, CharSequence showContent, boolean isFourceUpdate) {
        this.activity = activity;
        this.updateType = updateType;
        this.updatePath = updatePath;
        this.title = title;
        this.showContent = showContent;
        this.isFourceUpdate = isFourceUpdate;
    }

    static {
        fixHelper.fixfunc(new int[]{812, 813});
    }


    public void onNegative(MaterialDialog dialog) {
        if (isFourceUpdate) {
            activity.finish();
        }
    }


    public void onPositive(MaterialDialog dialog) {
        UserSettingActivity.access$2100(activity, updateType, showContent, isFourceUpdate, updatePath);
    }
}
