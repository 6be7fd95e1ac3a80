package com.wellebex;

import android.app.Activity;
import android.view.View;
import android.widget.AbsListView;

import com.google.gson.JsonArray;
import com.wellebex.netbus.v1.UserSession;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import stub.StandInServer;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = Start.server("stubs/server-data.json");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // what the screen shows, having checked that it shows each part
    private static String has(Activity activity, String... parts) {
        String shown = Start.describe(activity);
        for (String part : parts) {
            assertTrue(shown, shown.contains(part));
        }
        return shown;
    }

    private static Activity open(String screen, String args, String... taps) throws Exception {
        Activity activity = Start.open(screen, args);
        for (String target : taps) {
            Start.tap(activity, target);
        }
        return activity;
    }

    private static Activity settings(String token, String... taps) throws Exception {
        UserSession.setToken(RuntimeEnvironment.getApplication(), token);
        return open("settings", "", taps);
    }

    private void set(String object, String key, Object value) {
        server.data.getAsJsonObject(object).addProperty(key, value.toString());
    }

    @Test
    public void settingsShowRowsByLoginState() throws Exception {
        assertFalse(has(settings(null), "userSettingTvVersion: 1.0").contains("Log out"));
        Activity activity = settings("token-a");
        has(activity, "userSettingTbSwitch: ON", "userSettingBtnLogout");
        ReflectionHelpers.<View>getField(activity.findViewById(R.id.wellebexToolBar), "mNavButtonView").performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void servicePhonesDialAndLoadAgainAfterFailure() throws Exception {
        has(settings(null, "userSettingBtnPhone", "400-5550199"), "DIAL tel:400-5550199");
        set("fail", "menu/phones", 1);
        has(settings(null, "Loading failed, tap to retry"), "userSettingBtnService");
        server.data.add("phones", new JsonArray());
        assertFalse(has(settings(null), "Help").contains("userSettingBtnPhone"));
    }

    @Test
    public void rowsOpenPagesShareMailAndAbout() throws Exception {
        has(settings(null, "userSettingBtnService"), "VIEW https://example.com/service");
        has(settings(null, "userSettingBtnHelp"), "VIEW https://example.com/help");
        has(settings(null, "userSettingBtnShare"), "CHOOSER", "Find departments");
        has(settings(null, "userSettingBtnFeed"), "SENDTO mailto:feedback@example.com");
        has(settings(null, "userSettingBtnAbout"), "Hospital\n  message: 1.0");
    }

    @Test
    public void pushSwitchFollowsTheServer() throws Exception {
        has(settings("token-b", "userSettingTbSwitch"), "userSettingTbSwitch: ON");
        set("fail", "user/push/set", 1);
        has(settings("token-b", "userSettingContainerPush"), "userSettingTbSwitch: ON", "toast: Service unavailable");
        assertFalse(has(settings("token-x")).contains("userSettingTbSwitch"));
    }

    @Test
    public void logoutEndsTheSessionWhenTheServerAgrees() throws Exception {
        has(settings("token-x", "userSettingBtnLogout", "Log out"), "toast: Not logged in", "userSettingBtnLogout");
        Activity activity = settings("token-a", "userSettingBtnLogout", "Log out");
        assertFalse(has(activity).contains("userSettingBtnLogout") || UserSession.isLogin(activity));
    }

    @Test
    public void sessionChangesShowAndHideTheUserRows() throws Exception {
        Activity activity = settings(null);
        UserSession.setToken(activity, "token-a");
        Start.settle();
        has(activity, "userSettingTbSwitch: ON", "userSettingBtnLogout");
        UserSession.setToken(activity, null);
        assertFalse(has(activity).contains("userSettingBtnLogout"));
    }

    @Test
    public void upgradeDownloadsAndInstalls() throws Exception {
        Activity activity = settings(null, "userSettingBtnUpgrade", "Update");
        has(activity, "VIEW content://com.wellebex.files/files/update.apk application/vnd.android.package-archive");
        assertEquals(262144, new File(activity.getFilesDir(), "update.apk").length());
        server.data.addProperty("apkSize", -1);
        has(settings(null, "userSettingBtnUpgrade", "Update"), "toast: Download failed");
        set("upgrade", "versionCode", 1);
        has(settings(null, "userSettingBtnUpgrade"), "toast: You have the latest version");
    }

    @Test
    public void forcedUpgradeCannotBeSkipped() throws Exception {
        server.data.getAsJsonObject("upgrade").addProperty("force", true);
        has(settings(null, "userSettingBtnUpgrade", "back"), "Version 1.1");
        has(settings(null, "userSettingBtnUpgrade", "Exit"), "finishing");
        server.data.addProperty("apkSize", 2000000000L);
        assertFalse(has(settings(null, "userSettingBtnUpgrade", "Update", "back"), "finishing").contains("VIEW"));
    }

    @Test
    public void categoriesShowTheirDepartments() throws Exception {
        set("fail", "office/category", 1);
        has(open("OfficeCateListFragment", "hosAreaId=1"), "Loading failed");
        Activity activity = open("OfficeCateListFragment", "hosAreaId=1", "Rehabilitation");
        has(activity, "Rehabilitation (chosen)", "No departments");
        Start.tap(activity, "Surgery");
        has(activity, "Surgery (chosen)", "Urology");
        AbsListView parents = activity.findViewById(R.id.offParentLv);
        ReflectionHelpers.<AbsListView.OnScrollListener>getField(parents, "mOnScrollListener").onScroll(parents, 2, 2, 4);
        has(activity, "offParentListItem: Surgery");
        Start.tap(activity, "Urology");
        has(activity, "No doctors");
    }

    @Test
    public void departmentPagesLoadMore() throws Exception {
        set("fail", "office/page", 1);
        has(open("OfficeListFragment", "hosAreaId=1"), "toast: Service unavailable");
        assertFalse(has(open("OfficeListFragment", "hosAreaId=1"), "Child Surgery").contains("Child Allergy"));
        has(open("OfficeListFragment", "hosAreaId=1", "More", "Neurology"), "Mei Tang");
    }

    @Test
    public void doctorsFilterByTitleAndDepartment() throws Exception {
        set("fail", "doctor/page", 1);
        Activity activity = open("OfficeDocListFragment", "hosAreaId=1,isFromNavi=true", "Loading failed, tap to retry");
        assertFalse(has(activity, "Jun Guo").contains("Kai Luo"));
        Start.tap(activity, "More");
        has(activity, "Kai Luo Resident / Cardiology / Good at: check-ups", "Mei Tang", "No more");
        Start.tap(activity, "offExpertSpnTitle=3");
        assertFalse(has(activity, "Kai Luo").contains("Ann Lee"));
        Start.tap(activity, "offExpertSpnDept=2");
        has(activity, "No doctors");
        has(open("OfficeDocListFragment", "hosAreaId=1,sectionId=12", "Mei Tang Chief / Neurology / Good at: stroke"), "alertTitle: Mei Tang", "Chief, Neurology");
    }
}
