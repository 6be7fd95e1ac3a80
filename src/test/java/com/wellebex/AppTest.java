package com.wellebex;

import android.app.Activity;
import android.widget.AbsListView;

import com.google.gson.JsonArray;
import com.wellebex.netbus.v1.UserSession;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.StandInServer;

import static com.wellebex.Start.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private StandInServer server;

	@Before
	public void startServer() throws Exception {
		server = server("stubs/server-data.json");
	}

	@After
	public void stopServer() {
		server.stop();
	}

	private static String has(Activity activity, String... parts) {
		String shown = describe(activity);
		for (String part : parts) {
			assertTrue(shown, shown.contains(part));
		}
		return shown;
	}

	private static Activity settings(String token, String... taps) throws Exception {
		UserSession.setToken(org.robolectric.RuntimeEnvironment.getApplication(), token);
		return open("settings", "", taps);
	}

	private void set(String object, String key, Object value) {
		server.data.getAsJsonObject(object).addProperty(key, value.toString());
	}

	@Test
	public void settingsShowRowsByLoginState() throws Exception {
		assertFalse(has(settings(null), "userSettingTvVersion: 1.0").contains("Log out"));
		has(settings("token-a"), "Switch: ON", "Log out");
	}

	@Test
	public void servicePhonesDialAndLoadAgainAfterFailure() throws Exception {
		has(settings(null, "userSettingBtnPhone", "400-5550199"), "DIAL tel:400-5550199");
		set("fail", "menu/phones", 1);
		has(settings(null, "Loading failed, tap to retry"), "Online service");
		server.data.add("phones", new JsonArray());
		assertFalse(has(settings(null)).contains("Online service"));
	}

	@Test
	public void rowsOpenPagesShareMailAndAbout() throws Exception {
		has(settings(null, "userSettingBtnService"), "VIEW https://example.com/service");
		has(settings(null, "userSettingBtnShare"), "CHOOSER", "Find departments");
		has(settings(null, "userSettingBtnFeed"), "SENDTO mailto:feedback@example.com");
		has(settings(null, "userSettingBtnAbout"), "Hospital\n  message: 1.0");
	}

	@Test
	public void pushSwitchFollowsTheServer() throws Exception {
		has(settings("token-b", "userSettingTbSwitch"), "Switch: ON");
		set("fail", "user/push/set", 1);
		has(settings("token-b", "userSettingContainerPush"), "Switch: ON", "toast: Service unavailable");
		assertFalse(has(settings("token-x")).contains("Switch"));
	}

	@Test
	public void logoutEndsTheSessionWhenTheServerAgrees() throws Exception {
		has(settings("token-x", "userSettingBtnLogout", "Log out"), "toast: Not logged in", "Log out");
		assertFalse(has(settings("token-a", "userSettingBtnLogout", "Log out")).contains("Log out"));
	}

	@Test
	public void sessionChangesShowAndHideTheUserRows() throws Exception {
		Activity activity = settings(null);
		UserSession.setToken(activity, "token-a");
		settle();
		has(activity, "Switch: ON", "Log out");
		UserSession.setToken(activity, null);
		assertFalse(has(activity).contains("Log out"));
	}

	@Test
	public void upgradeDownloadsAndInstalls() throws Exception {
		has(settings(null, "userSettingBtnUpgrade", "Update"), "files/update.apk application/vnd.android.package-archive");
		server.data.addProperty("apkSize", -1);
		has(settings(null, "userSettingBtnUpgrade", "Update"), "toast: Download failed");
		set("upgrade", "versionCode", 1);
		has(settings(null, "userSettingBtnUpgrade"), "toast: You have the latest version");
	}

	@Test
	public void forcedUpgradeCannotBeSkipped() throws Exception {
		server.data.getAsJsonObject("upgrade").addProperty("force", true);
		has(settings(null, "userSettingBtnUpgrade", "back", "Exit"), "finishing");
		server.data.addProperty("apkSize", 2000000000L);
		assertFalse(has(settings(null, "userSettingBtnUpgrade", "Update", "back"), "finishing").contains("VIEW"));
	}

	@Test
	public void categoriesShowTheirDepartments() throws Exception {
		set("fail", "office/category", 1);
		Activity activity = open("OfficeCateListFragment", "hosAreaId=1", "offChildLv", "Rehabilitation");
		has(activity, "Rehabilitation (chosen)", "No departments");
		tap(activity, "Surgery");
		AbsListView parents = activity.findViewById(R.id.offParentLv);
		((AbsListView.OnScrollListener) org.robolectric.util.ReflectionHelpers.getField(parents, "mOnScrollListener"))
				.onScroll(parents, 2, 2, 4);
		has(activity, "offParentListItem: Surgery", "Urology");
		tap(activity, "Urology");
		has(activity, "No doctors");
	}

	@Test
	public void departmentPagesLoadMore() throws Exception {
		set("fail", "office/page", 1);
		has(open("OfficeListFragment", "hosAreaId=1"), "toast: Service unavailable");
		assertFalse(has(open("OfficeListFragment", "hosAreaId=1"), "Neonatology").contains("Child Health"));
		has(open("OfficeListFragment", "hosAreaId=1", "More", "Neurology"), "Mei Tang");
	}

	@Test
	public void doctorsFilterByTitleAndDepartment() throws Exception {
		set("fail", "doctor/page", 1);
		Activity activity = open("OfficeDocListFragment", "hosAreaId=1,isFromNavi=true", "Loading failed, tap to retry",
				"More", "offExpertSpnTitle=3");
		assertFalse(has(activity, "Kai Luo Resident / Cardiology / Good at: check-ups").contains("Ann Lee"));
		tap(activity, "offExpertSpnDept=2");
		has(activity, "No doctors");
		has(open("OfficeDocListFragment", "hosAreaId=1,sectionId=12", "Mei Tang Chief / Neurology / Good at: stroke"),
				"Mei Tang\n  message: Chief, Neurology");
	}
}
