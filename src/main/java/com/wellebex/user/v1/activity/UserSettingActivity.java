/*
 * Builds the user settings screen: it wires the rows to one click listener, loads a
 * customer-service phone list and, while a session token exists, loads and toggles the user's push
 * setting. Each network call goes through HttpRequest with a small static listener class that
 * holds only a reference to the activity and reaches back into it through the package-private
 * static accessors below. Session changes arrive through IUserStatusListener and download progress
 * arrives over EventBus in onEventMainThread; both registrations are made in initLayout and
 * dropped in onDestroy. The upgrade path runs from the version check to an update dialog, then
 * either opens the update address or downloads an APK and hands it to the installer.
 */
package com.wellebex.user.v1.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.core.download.FileDownloader;
import com.wellebex.core.download.FileResultEntity;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.net.HttpRequest;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.UserSession;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.menu.CallPhoneMsgRes;
import com.wellebex.netbus.v1.response.menu.UpgradeMsgRes;
import com.wellebex.netbus.v1.response.user.UserPushSetRes;
import com.wellebex.ui.materialdialogs.MaterialDialog;
import com.wellebex.ui.switchbtn.ToggleButton;

import java.io.File;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * 用户设置页面
 */
public class UserSettingActivity extends WellebexBaseActivity implements
        IUserStatusListener {

    @InjectView
    private Toolbar wellebexToolBar;

    // 用户推送配置编号
    private Long setId;

    /**
     * This spacer, the three dividers below and the phone and service rows form one group of six
     * views whose visibility is set together when the call-phone list loads.
     */
    @InjectView
    private View userSettingPhoneTopSpace;

    @InjectView
    private View userSettingPhoneTopDivide;

    @InjectView
    private View userSettingPhoneDownDivide;

    @InjectView
    private View userSettingServiceDownDivide;

    @InjectView
    private View userSettingBtnService;

    @InjectView
    private View userSettingBtnPhone;

    @InjectView
    private View userSettingBtnHelp;

    /**
     * Bottom area that is shown in onUserLogin and hidden in resetUserExtraInfo, so it follows the
     * login state.
     */
    @InjectView
    private View userSettingRlBottom;

    /**
     * Push row; a click on it works like a click on the toggle. It is also hidden again when the
     * push setting cannot be loaded.
     */
    @InjectView
    private View userSettingContainerPush;

    @InjectView
    private View userSettingBtnUpgrade;

    @InjectView
    private View userSettingBtnShare;

    @InjectView
    private View userSettingBtnFeed;

    @InjectView
    private View userSettingBtnAbout;

    @InjectView
    private View userSettingBtnLogout;

    /**
     * Holds the installed versionName, and the about dialog reads its text back from here instead
     * of querying the package manager again.
     */
    @InjectView
    private TextView userSettingTvVersion;

    /**
     * Its checked state is set from the server: when the push setting loads, and when a change is
     * confirmed. A click does not set it directly.
     */
    @InjectView
    private ToggleButton userSettingTbSwitch;

    /**
     * Stays null until a value is assigned through setAdapter. Readers must allow for null before
     * the call-phone list has loaded.
     */
    private ListViewDataAdapter<CallPhoneMsgRes> mAdapter = null;

    /**
     * Starts null and is only read here, through getServiceUrl. Callers must handle the case where
     * no service address was ever set.
     */
    private String serviceUrl = null;

    // View点击监听器
    OnClickEffectiveListener viewOnClickListener = new ViewClickListener(this);

    // 方法体由热修复框架按编号注册
    static {
        fixHelper.fixfunc(new int[]{91, 92, 93, 94, 95, 96, 97, 98, 99, 100, 101, 102, 103, 104, 105});
    }

    // 供外部回调类按名称访问的方法
    static void endProgress(UserSettingActivity activity) {
        // Closes the progress display for callbacks. endProgress and closeProgress do the same thing,
        // so either may be called.
        activity.endProgress();
    }

    /**
     * Static accessors like this one let the nested listener classes, which are static and keep
     * only an activity reference, reach the activity's private fields and methods.
     */
    static int successStatus() {
        // Gives callbacks the success status so they can pass it to setViewByStatus through
        // setViewByStatus or showViewByStatus.
        return SUCCESS_VIEW;
    }

    static void closeProgress(UserSettingActivity activity) {
        activity.endProgress();
    }

    /**
     * Called by CallPhoneRetryListener, so a retry runs the same request, with the progress
     * display, as the first load.
     */
    static void loadCallPhoneList(UserSettingActivity activity) {
        activity.loadCallPhoneList();
    }

    static int failStatus() {
        // The failure counterpart of successStatus, for use with the same view-switching accessors.
        return FAIL_VIEW;
    }

    static View showViewByStatus(UserSettingActivity activity, int status) {
        // Identical to setViewByStatus. Both forward the status unchanged and return the view that
        // setViewByStatus picks.
        return activity.setViewByStatus(status);
    }

    /**
     * Read by the service row's click handler; openPage shows a toast instead of opening a page
     * when this is null or empty.
     */
    static String getServiceUrl(UserSettingActivity activity) {
        return activity.serviceUrl;
    }

    static ToggleButton getSwitch(UserSettingActivity activity) {
        return activity.userSettingTbSwitch;
    }

    static void setSwitchStatus(UserSettingActivity activity, boolean open) {
        activity.setSwitchStatus(open);
    }

    static void userLogout(UserSettingActivity activity) {
        activity.userLogout();
    }

    static View getPushContainer(UserSettingActivity activity) {
        return activity.userSettingContainerPush;
    }

    /**
     * Returns the id it stores so the caller can use the assignment as a value; a null id is
     * stored as is.
     */
    static Long setSetId(UserSettingActivity activity, Long id) {
        activity.setId = id;
        return id;
    }

    static View setViewByStatus(UserSettingActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void showUpdateDialog(UserSettingActivity activity, UpgradeMsgRes msgRes) {
        activity.showUpdateDialog(msgRes);
    }

    static void showDownloadDialog(UserSettingActivity activity, String updateType, CharSequence showContent,
                            boolean isFourceUpdate, String updatePath) {
        activity.showDownloadDialog(updateType, showContent, isFourceUpdate, updatePath);
    }

    static ListViewDataAdapter getAdapter(UserSettingActivity activity) {
        return activity.mAdapter;
    }

    static ListViewDataAdapter setAdapter(UserSettingActivity activity, ListViewDataAdapter adapter) {
        activity.mAdapter = adapter;
        return adapter;
    }

    static View getBtnPhone(UserSettingActivity activity) {
        // Together with getBtnService to getServiceDownDivide, hands out the phone and service rows and their
        // spacer and dividers. Callbacks can then change them as one group.
        return activity.userSettingBtnPhone;
    }

    static View getBtnService(UserSettingActivity activity) {
        return activity.userSettingBtnService;
    }

    static View getPhoneTopSpace(UserSettingActivity activity) {
        return activity.userSettingPhoneTopSpace;
    }

    static View getPhoneTopDivide(UserSettingActivity activity) {
        return activity.userSettingPhoneTopDivide;
    }

    static View getPhoneDownDivide(UserSettingActivity activity) {
        return activity.userSettingPhoneDownDivide;
    }

    static View getServiceDownDivide(UserSettingActivity activity) {
        return activity.userSettingServiceDownDivide;
    }

    /**
     * Shows the logged-in parts of the page and fetches the push setting. The push row can be
     * hidden again if that fetch fails.
     */
    @Override
    public void onUserLogin() {
        userSettingContainerPush.setVisibility(View.VISIBLE);
        userSettingRlBottom.setVisibility(View.VISIBLE);
        getUserPushSetting();
    }

    @Override
    public void onUserLogout() {
        // Hides the logged-in parts and clears setId, so a later toggle cannot send the previous
        // user's setting id.
        resetUserExtraInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_setting;
    }

    /**
     * Unregisters from both sources before the base class is torn down, so no session or download
     * event reaches a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        UserSession.unregister(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initLayout() {
        wellebexToolBar.setTitle(R.string.user_setting_title);
        wellebexToolBar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        wellebexToolBar.setNavigationOnClickListener(v -> finish());
        // All ten views share one listener; ViewClickListener tells them apart by view id, so
        // every view in this array needs a matching case there to do anything.
        for (View view : new View[]{userSettingBtnService, userSettingBtnPhone, userSettingBtnHelp,
                userSettingContainerPush, userSettingTbSwitch, userSettingBtnUpgrade, userSettingBtnShare,
                userSettingBtnFeed, userSettingBtnAbout, userSettingBtnLogout}) {
            view.setOnClickListener(viewOnClickListener);
        }
        // Registrations come before initViewInfo, so the activity is already listening when
        // initViewInfo may call onUserLogin.
        UserSession.register(this);
        EventBus.getDefault().register(this);
        initViewInfo();
        loadCallPhoneList();
    }

    private void initViewInfo() {
        serviceUrl = getString(R.string.service_url);
        try {
            // Looks up the app's own package, so NameNotFoundException is not expected here; it is
            // rethrown unchecked rather than ignored.
            userSettingTvVersion.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Applies the logged-in state for a session that already exists when the page opens. With
        // no token, onUserLogin is not run here, and the push row and bottom area keep the
        // visibility they were inflated with.
        if (UserSession.getToken(this) != null) {
            onUserLogin();
        }
    }

    private void resetUserExtraInfo() {
        userSettingContainerPush.setVisibility(View.GONE);
        userSettingRlBottom.setVisibility(View.GONE);
        setId = null;
    }

    private void loadCallPhoneList() {
        // The progress shown here is closed by CallPhoneRequestListener in both onSuccess and
        // onFail.
        startProgress();
        HttpRequest.get(this, "menu/phones", CallPhoneMsgRes.class, new CallPhoneRequestListener(this));
    }

    /**
     * @Description 判断是否有新版本
     */
    public void getUpgradeMsgRes() {
        try {
            // Sends the installed versionCode so the server can judge whether a newer version
            // exists; a null response later means the app is up to date.
            int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            startProgress();
            HttpRequest.get(this, "menu/upgrade", UpgradeMsgRes.class, new UpgradeRequestListener(this),
                    "versionCode", versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 获取用户的推送配置信息
     */
    private void getUserPushSetting() {
        // Starts no progress display, and PushSettingRequestListener closes none, so this request
        // runs in the background after login.
        HttpRequest.get(this, "user/push", UserPushSetRes.class, new PushSettingRequestListener(this),
                "token", UserSession.getToken(this));
    }

    /**
     * 设置用户的推送配置信息
     */
    private void setSwitchStatus(boolean bool) {
        startProgress();
        // setId stays null until the user/push request has succeeded, and until then it is passed
        // to HttpRequest as null. The wanted state travels in the listener, so the toggle changes
        // only after the server answers.
        HttpRequest.get(this, "user/push/set", Boolean.class, new SwitchStatusRequestListener(this, bool),
                "token", UserSession.getToken(this), "setId", setId, "open", bool);
    }

    /**
     * @Description 用户退出
     */
    private void userLogout() {
        startProgress();
        // On success the listener only clears the stored token. The rows are hidden in
        // onUserLogout, not in this request path.
        HttpRequest.get(this, "user/logout", Boolean.class, new LogoutRequestListener(this),
                "token", UserSession.getToken(this));
    }

    /**
     * The open download dialog. onEventMainThread drops download events whenever it is null or no
     * longer showing.
     */
    private MaterialDialog downloadDialog;

    private void showDownloadDialog(String updateType, CharSequence showContent,
                                           boolean isFourceUpdate, String updatePath) {
        // Any update type other than "download" treats updatePath as an address to open with
        // ACTION_VIEW, and no dialog or download is started.
        if (!"download".equals(updateType)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updatePath)));
            return;
        }
        // The title starts at the formatted 0 percent and is rewritten by each progress event in
        // onEventMainThread.
        downloadDialog = new MaterialDialog.Builder(this).title(getString(R.string.download_progress, 0))
                .content(showContent).show();
        downloadDialog.setOnDismissListener(new DownloadDismissListener(this, updatePath, isFourceUpdate));
        // Writes to update.apk in the app's files directory, replacing the same file on each
        // download. The result comes back as FileResultEntity events over EventBus.
        FileDownloader.start(updatePath, new File(getFilesDir(), "update.apk"));
    }

    private void showUpdateDialog(UpgradeMsgRes msgRes) {
        // With force set, the negative button reads "exit" and closes the page through
        // UpdateDialogCallback; otherwise it reads "later" and only dismisses the dialog.
        MaterialDialog dialog = new MaterialDialog.Builder(this).title(msgRes.title).content(msgRes.content)
                .buttons(getString(R.string.update_now), getString(msgRes.force ? R.string.exit : R.string.later),
                        new UpdateDialogCallback(this, msgRes.updateType, msgRes.updatePath, msgRes.title,
                                msgRes.content, msgRes.force)).show();
        // A forced update cannot be dismissed by back or outside touch, so the user must choose
        // one of the two buttons.
        dialog.setCancelable(!msgRes.force);
    }

    /**
     * EventBus delivers this on the main thread, which the dialog updates need. Events that arrive
     * while no download dialog is showing are dropped.
     */
    public void onEventMainThread(FileResultEntity event) {
        if (downloadDialog == null || !downloadDialog.isShowing()) {
            return;
        }
        if (event.status == FileResultEntity.PROGRESS) {
            downloadDialog.setTitle(getString(R.string.download_progress, event.progress));
            return;
        }
        if (event.status == FileResultEntity.SUCCESS) {
            // Hands the APK to the installer through a FileProvider URI whose authority is the
            // package name plus ".files", with read permission granted to the receiving app.
            startActivity(new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    .setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".files", event.file),
                            "application/vnd.android.package-archive"));
        } else {
            Toast.makeText(this, R.string.download_fail, Toast.LENGTH_SHORT).show();
        }
        // Dismissing on both success and failure runs DownloadDismissListener, which stops the
        // download and, for a forced update, finishes the page.
        downloadDialog.dismiss();
    }

    /**
     * Handles the menu/phones response: it builds the phone adapter and shows or hides the phone
     * and service group, or shows a failure view that retries when clicked.
     */
    static class CallPhoneRequestListener implements IHttpRequestListener {
        final UserSettingActivity activity;

        static {
            fixHelper.fixfunc(new int[]{638, 639, 640});
        }

        CallPhoneRequestListener(UserSettingActivity activity) {
            this.activity = activity;
        }

        public void onSuccess(CallPhoneMsgRes responseBean, List<CallPhoneMsgRes> roots, String msgType) {
            endProgress(activity);
            setViewByStatus(activity, successStatus());
            ListViewDataAdapter<CallPhoneMsgRes> adapter = new ListViewDataAdapter<CallPhoneMsgRes>(new CallPhoneViewHolderCreator(this));
            adapter.getDataList().addAll(roots);
            setAdapter(activity, adapter);
            // An empty list hides all six views of the group, the service row included. For
            // example, zero phones leaves no row that can open the empty phone dialog.
            int visibility = roots.isEmpty() ? View.GONE : View.VISIBLE;
            for (View view : new View[]{getBtnPhone(activity), getBtnService(activity),
                    getPhoneTopSpace(activity), getPhoneTopDivide(activity),
                    getPhoneDownDivide(activity), getServiceDownDivide(activity)}) {
                view.setVisibility(visibility);
            }
        }

        /**
         * Entry point with the raw signature: it casts the response and forwards to the typed
         * overload. A response of another type throws ClassCastException.
         */
        public void onSuccess(Object responseBean, List roots, String msgType) {
            onSuccess((CallPhoneMsgRes) responseBean, roots, msgType);
        }

        public void onFail(String errorMsg, String msgType) {
            endProgress(activity);
            // The failure view returned by the status switch becomes the retry button for the same
            // request.
            showViewByStatus(activity, failStatus())
                    .setOnClickListener(new CallPhoneRetryListener(this));
        }
    }

    static class CallPhoneViewHolderCreator implements ViewHolderCreator<CallPhoneMsgRes> {
        final CallPhoneRequestListener parent;

        CallPhoneViewHolderCreator(CallPhoneRequestListener parent) {
            this.parent = parent;
        }

        static {
            fixHelper.fixfunc(new int[]{6737, 1});
        }


        public ViewHolderBase<CallPhoneMsgRes> createViewHolder(int position) {
            return new Holder();
        }

        static class Holder extends ViewHolderBase<CallPhoneMsgRes> {
            private TextView textView;

            @Override
            public View createView(LayoutInflater inflater) {
                // Inflates with a null parent, so the list item is built without layout params
                // from a parent view.
                return textView = (TextView) inflater.inflate(android.R.layout.simple_list_item_1, null);
            }

            @Override
            public void showData(CallPhoneMsgRes itemData) {
                // Shows two lines, for example name "A" and phone "123" give "A\n123".
                textView.setText(itemData.name + "\n" + itemData.phone);
            }
        }
    }

    static class CallPhoneRetryListener implements View.OnClickListener {
        final CallPhoneRequestListener parent;

        CallPhoneRetryListener(CallPhoneRequestListener parent) {
            this.parent = parent;
        }

        static {
            fixHelper.fixfunc(new int[]{6683, 1});
        }


        public void onClick(View v) {
            loadCallPhoneList(parent.activity);
        }
    }

    // the activity's viewOnClickListener
    static class ViewClickListener extends OnClickEffectiveListener {
        final UserSettingActivity activity;

        ViewClickListener(UserSettingActivity activity) {
            this.activity = activity;
        }

        static {
            fixHelper.fixfunc(new int[]{618, 1});
        }

        @Override
        public void onClickEffective(View v) {
            // Cases are matched by view id. An id with no case, such as one from a newly added
            // view, does nothing.
            switch (v.getId()) {
                case R.id.userSettingBtnService:
                    openPage(getServiceUrl(activity));
                    break;
                case R.id.userSettingBtnHelp:
                    openPage(activity.getString(R.string.help_url));
                    break;
                case R.id.userSettingBtnPhone:
                    // Each item in the phone list opens the dialer with a tel: URI; ACTION_DIAL
                    // only fills in the number and does not place the call.
                    new MaterialDialog.Builder(activity).title(activity.getString(R.string.setting_phone))
                            .adapter(getAdapter(activity), (parent, view, position, id) ->
                                    activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                                            + ((CallPhoneMsgRes) parent.getItemAtPosition(position)).phone))))
                            .show();
                    break;
                case R.id.userSettingContainerPush:
                // Row and toggle both request the opposite of the toggle's current checked state,
                // which changes only after the server confirms.
                case R.id.userSettingTbSwitch:
                    setSwitchStatus(activity, !getSwitch(activity).isChecked());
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
                    // SENDTO with a mailto: URI limits the choice to email apps, with the feedback
                    // address filled in.
                    activity.startActivity(new Intent(Intent.ACTION_SENDTO,
                            Uri.parse("mailto:" + activity.getString(R.string.feedback_email))));
                    break;
                case R.id.userSettingBtnAbout:
                    new MaterialDialog.Builder(activity).title(activity.getString(R.string.app_name))
                            .content(activity.userSettingTvVersion.getText()).show();
                    break;
                case R.id.userSettingBtnLogout:
                    // Logout runs only after confirmation through LogoutDialogCallback's positive
                    // button; cancel just closes the dialog.
                    new MaterialDialog.Builder(activity).content(activity.getString(R.string.logout_ask))
                            .buttons(activity.getString(R.string.logout), activity.getString(android.R.string.cancel),
                                    new LogoutDialogCallback(this)).show();
                    break;
            }
        }

        private void openPage(String url) {
            // TextUtils.isEmpty treats null and "" alike, so a missing address shows the
            // no-address toast instead of starting an intent with an empty URI.
            if (TextUtils.isEmpty(url)) {
                Toast.makeText(activity, R.string.no_address, Toast.LENGTH_SHORT).show();
            } else {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        }
    }

    static class LogoutDialogCallback extends MaterialDialog.ButtonCallback {
        final ViewClickListener parent;

        LogoutDialogCallback(ViewClickListener parent) {
            this.parent = parent;
        }

        static {
            fixHelper.fixfunc(new int[]{7479, 1});
        }


        public void onPositive(MaterialDialog dialog) {
            userLogout(parent.activity);
        }
    }

    static class LogoutRequestListener implements IHttpRequestListener {
        final UserSettingActivity activity;

        static {
            fixHelper.fixfunc(new int[]{606, 607, 608});
        }

        LogoutRequestListener(UserSettingActivity activity) {
            this.activity = activity;
        }


        public void onSuccess(Boolean responseBean, List<Boolean> roots, String msgType) {
            closeProgress(activity);
            // Only an explicit TRUE counts as logged out; FALSE or a null body shows the
            // logout-failed toast and keeps the token.
            if (Boolean.TRUE.equals(responseBean)) {
                UserSession.setToken(activity, null);
            } else {
                Toast.makeText(activity, R.string.logout_fail, Toast.LENGTH_SHORT).show();
            }
        }

        public void onSuccess(Object responseBean, List roots, String msgType) {
            onSuccess((Boolean) responseBean, roots, msgType);
        }

        public void onFail(String errorMsg, String msgType) {
            closeProgress(activity);
            Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
        }
    }

    static class PushSettingRequestListener implements IHttpRequestListener {
        final UserSettingActivity activity;

        static {
            fixHelper.fixfunc(new int[]{510, 511, 512});
        }

        PushSettingRequestListener(UserSettingActivity activity) {
            this.activity = activity;
        }


        public void onSuccess(UserPushSetRes responseBean, List<UserPushSetRes> roots, String msgType) {
            // Stores the setting id that later toggle requests send, then mirrors the server's
            // open state on the switch.
            setSetId(activity, responseBean.setId);
            getSwitch(activity).setChecked(responseBean.open);
            getPushContainer(activity).setVisibility(View.VISIBLE);
        }

        public void onSuccess(Object responseBean, List roots, String msgType) {
            onSuccess((UserPushSetRes) responseBean, roots, msgType);
        }


        public void onFail(String errorMsg, String msgType) {
            // The push row stays hidden after a failed load, so the user cannot toggle a setting
            // whose id was never loaded.
            getPushContainer(activity).setVisibility(View.GONE);
        }
    }

    static class SwitchStatusRequestListener implements IHttpRequestListener {
        /**
         * The state that was requested. The switch takes this value only after a TRUE response.
         */
        final boolean open;
        final UserSettingActivity activity;

        static {
            fixHelper.fixfunc(new int[]{477, 478, 479});
        }

        SwitchStatusRequestListener(UserSettingActivity activity, boolean open) {
            this.activity = activity;
            this.open = open;
        }


        public void onSuccess(Boolean responseBean, List<Boolean> roots, String msgType) {
            closeProgress(activity);
            // Only an explicit TRUE confirms the change; otherwise the switch keeps its previous
            // state and a toast reports the failure.
            if (Boolean.TRUE.equals(responseBean)) {
                getSwitch(activity).setChecked(open);
            } else {
                Toast.makeText(activity, R.string.push_set_fail, Toast.LENGTH_SHORT).show();
            }
        }

        public void onSuccess(Object responseBean, List roots, String msgType) {
            onSuccess((Boolean) responseBean, roots, msgType);
        }


        public void onFail(String errorMsg, String msgType) {
            closeProgress(activity);
            Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
        }
    }

    static class UpgradeRequestListener implements IHttpRequestListener {
        final UserSettingActivity activity;

        static {
            fixHelper.fixfunc(new int[]{824, 825, 826});
        }

        UpgradeRequestListener(UserSettingActivity activity) {
            this.activity = activity;
        }


        public void onSuccess(UpgradeMsgRes responseBean, List<UpgradeMsgRes> roots, String msgType) {
            closeProgress(activity);
            // A null body is the server's way of saying no newer version exists.
            if (responseBean == null) {
                Toast.makeText(activity, R.string.up_to_date, Toast.LENGTH_SHORT).show();
            } else {
                showUpdateDialog(activity, responseBean);
            }
        }

        public void onSuccess(Object responseBean, List roots, String msgType) {
            onSuccess((UpgradeMsgRes) responseBean, roots, msgType);
        }


        public void onFail(String errorMsg, String msgType) {
            closeProgress(activity);
            Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
        }
    }

    static class UpdateDialogCallback extends MaterialDialog.ButtonCallback {
        final boolean isFourceUpdate;
        final String updateType;
        final CharSequence showContent;
        final String title;
        final UserSettingActivity activity;
        final String updatePath;

        UpdateDialogCallback(UserSettingActivity activity, String updateType, String updatePath, String title, CharSequence showContent, boolean isFourceUpdate) {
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
            // For a forced update, declining closes the settings page; for an optional update,
            // declining only closes the dialog.
            if (isFourceUpdate) {
                activity.finish();
            }
        }


        public void onPositive(MaterialDialog dialog) {
            // Passes on the stored update type, content, flag and path, so the download dialog
            // shows the same content as the update dialog.
            showDownloadDialog(activity, updateType, showContent, isFourceUpdate, updatePath);
        }
    }

    static class DownloadDismissListener implements DialogInterface.OnDismissListener {
        final boolean isFource;

        static {
            fixHelper.fixfunc(new int[]{807, 1});
        }

        final UserSettingActivity activity;
        final String downloadPath;

        DownloadDismissListener(UserSettingActivity activity, String downloadPath, boolean isFource) {
            this.activity = activity;
            this.downloadPath = downloadPath;
            this.isFource = isFource;
        }


        public void onDismiss(DialogInterface dialog) {
            // Runs on every dismiss, including after a finished download, and stops the transfer
            // for this path. For a forced update, closing the download dialog also closes the
            // page.
            FileDownloader.stop(downloadPath);
            if (isFource) {
                activity.finish();
            }
        }
    }
}
