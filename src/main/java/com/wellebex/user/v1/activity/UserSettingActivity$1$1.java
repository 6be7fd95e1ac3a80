package com.wellebex.user.v1.activity;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;

/**
 * Creates a row holder for each call-phone entry in the list adapter. It reaches the activity only
 * through parent.
 */
class UserSettingActivity$1$1 implements ViewHolderCreator<CallPhoneMsgRes> {
    final UserSettingActivity$1 parent;

    UserSettingActivity$1$1(UserSettingActivity$1 parent) {
        this.parent = parent;
    }

    static {
        fixHelper.fixfunc(new int[]{6737, 1});
    }


    public native ViewHolderBase<CallPhoneMsgRes> createViewHolder(int position);
}
