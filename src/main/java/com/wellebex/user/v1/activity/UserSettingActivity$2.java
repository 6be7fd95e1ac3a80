package com.wellebex.user.v1.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;
import com.wellebex.ui.materialdialogs.MaterialDialog;

// the activity's viewOnClickListener
class UserSettingActivity$2 extends OnClickEffectiveListener {
	final UserSettingActivity activity;

	UserSettingActivity$2(UserSettingActivity activity) {
		this.activity = activity;
	}

	static {
		fixHelper.fixfunc(new int[]{618, 1});
	}

	@Override
	public void onClickEffective(View v) {
		switch (v.getId()) {
			case R.id.userSettingBtnService:
				openPage(UserSettingActivity.access$1400(activity));
				break;
			case R.id.userSettingBtnHelp:
				openPage(activity.getString(R.string.help_url));
				break;
			case R.id.userSettingBtnPhone:
				new MaterialDialog.Builder(activity).title(activity.getString(R.string.setting_phone))
						.adapter(UserSettingActivity.access$300(activity), (parent, view, position, id) ->
								activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
										+ ((CallPhoneMsgRes) parent.getItemAtPosition(position)).phone))))
						.show();
				break;
			case R.id.userSettingContainerPush:
			case R.id.userSettingTbSwitch:
				UserSettingActivity.access$1600(activity, !UserSettingActivity.access$1500(activity).isChecked());
				break;
			case R.id.userSettingBtnUpgrade:
				activity.getUpgradeMsgRes();
				break;
			case R.id.userSettingBtnShare:
				Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
						.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text));
				activity.startActivity(Intent.createChooser(send, activity.getString(R.string.setting_share)));
				break;
			case R.id.userSettingBtnFeed:
				activity.startActivity(new Intent(Intent.ACTION_SENDTO,
						Uri.parse("mailto:" + activity.getString(R.string.feedback_email))));
				break;
			case R.id.userSettingBtnAbout:
				new MaterialDialog.Builder(activity).title(activity.getString(R.string.app_name))
						.content(((TextView) activity.findViewById(R.id.userSettingTvVersion)).getText()).show();
				break;
			case R.id.userSettingBtnLogout:
				new MaterialDialog.Builder(activity).content(activity.getString(R.string.logout_ask))
						.buttons(activity.getString(R.string.logout), activity.getString(android.R.string.cancel),
								new UserSettingActivity$2$1(this)).show();
				break;
		}
	}

	private void openPage(String url) {
		if (TextUtils.isEmpty(url)) {
			Toast.makeText(activity, R.string.no_address, Toast.LENGTH_SHORT).show();
		} else {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		}
	}
}
