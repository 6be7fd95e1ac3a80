package com.wellebex.user.v1.activity;

import android.content.DialogInterface;

import com.ali.fixHelper;
import com.wellebex.core.download.FileDownloader;

/**
 * Runs when a dialog is dismissed. downloadPath and isFource are fixed at construction, so later
 * changes in the activity do not reach this listener.
 */
class UserSettingActivity$8 implements DialogInterface.OnDismissListener {
    final boolean isFource;

    static {
        fixHelper.fixfunc(new int[]{807, 1});
    }

    final UserSettingActivity activity;
    final String downloadPath;

    UserSettingActivity$8(UserSettingActivity activity, String downloadPath, boolean isFource) {
        this.activity = activity;
        this.downloadPath = downloadPath;
        this.isFource = isFource;
    }


    public void onDismiss(DialogInterface dialog) {
        FileDownloader.stop(downloadPath);
        if (isFource) {
            activity.finish();
        }
    }
}
