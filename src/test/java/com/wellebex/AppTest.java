/*
 * Runs the app under Robolectric against a local server that answers from stubs/server-data.json.
 * Each test opens a screen with Start.open, taps by id or shown text, and checks Start.describe's
 * text. fail(path) makes the next request to that path answer code 1, and a test's edits to
 * server.data change later answers.
 */
package com.wellebex;

import android.app.Activity;
import android.widget.AbsListView;

import com.wellebex.netbus.v1.UserSession;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.StandInServer;

import static com.wellebex.Start.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.util.ReflectionHelpers.getField;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private StandInServer server;

	@Before
	public void startServer() throws Exception {
		// A new server per test, so one test's data edits never reach the next; Start.server stops
		// the previous one.
		server = server("stubs/server-data.json");
	}

	// "!part": not shown
	private static void has(Activity activity, String... parts) {
		String shown = describe(activity);
		for (String part : parts) {
			// Passes when a plain part is found or a "!" part is absent; on failure the whole
			// description is printed.
			assertEquals(shown, part.startsWith("!"), !shown.contains(part.replaceFirst("^!", "")));
		}
	}

	private static Activity settings(String token, String... taps) throws Exception {
		// The settings screen with no args.
		return open("settings", "", token, taps);
	}

	private void fail(String path) {
		// Sets the count to 1, so the next request to that path fails and later ones succeed.
		server.data.getAsJsonObject("fail").addProperty(path, 1);
	}

	@Test
	public void settingsShowRowsByLoginState() throws Exception {
		// Logged out, the version row shows and the logout row doesn't; with a token, the push
		// switch and the logout row appear.
		has(settings(null), "userSettingTvVersion: 1.0", "!Log out");
		has(settings("token-a"), "Switch: ON", "Log out");
	}

	@Test
	public void servicePhonesDialAndLoadAgainAfterFailure() throws Exception {
		has(settings(null, "userSettingBtnPhone", "Help desk / 400-5550199"), "DIAL tel:400-5550199");
		// With one failure queued, the screen shows the retry text; tapping it asks again, and the
		// list arrives.
		fail("menu/phones");
		has(settings(null, "Loading failed, tap to retry"), "Online service");
	}

	@Test
	public void rowsOpenPagesShareMailAndAbout() throws Exception {
		has(settings(null, "userSettingBtnService", "userSettingBtnShare", "userSettingBtnFeed", "userSettingBtnAbout"),
				"VIEW https://example.com/service", "CHOOSER", "Departments and doctors", "SENDTO mailto:feedback@example.com",
				"Hospital\n  message: 1.0");
	}

	@Test
	public void pushSwitchFollowsTheServer() throws Exception {
		has(settings("token-b", "userSettingTbSwitch"), "Switch: ON");
		fail("user/push/set");
		// With user/push/set failing once, a tap on the push row leaves the switch ON and shows
		// the server's msg as a toast.
		has(settings("token-b", "userSettingContainerPush"), "Switch: ON", "toast: Service unavailable");
	}

	@Test
	public void logoutEndsTheSessionWhenTheServerAgrees() throws Exception {
		// Taps the logout row, then the dialog's Log out button, which tap finds in the open
		// dialog first.
		has(settings("token-a", "userSettingBtnLogout", "Log out"), "!Log out");
	}

	@Test
	public void sessionChangesShowAndHideTheUserRows() throws Exception {
		Activity activity = settings(null);
		UserSession.setToken(activity, "token-a");
		// Login rows appear only after replies are let in, hence settle here; logout needs none
		// before the check.
		settle();
		has(activity, "Switch: ON", "Log out");
		UserSession.setToken(activity, null);
		has(activity, "!Log out");
	}

	@Test
	public void upgradeDownloadsAndInstalls() throws Exception {
		has(settings(null, "userSettingBtnUpgrade", "Update"), "files/update.apk application/vnd.android.package-archive");
		// A negative apkSize makes the server answer the file with 404, so the download fails.
		server.data.addProperty("apkSize", -1);
		has(settings(null, "userSettingBtnUpgrade", "Update"), "toast: Download failed");
	}

	@Test
	public void forcedUpgradeCannotBeSkipped() throws Exception {
		// A forced upgrade: back on the dialog does not end it, and Exit finishes the activity.
		server.data.getAsJsonObject("upgrade").addProperty("force", true);
		has(settings(null, "userSettingBtnUpgrade", "back", "Exit"), "finishing");
		// A file of 2,000,000,000 bytes is too large to arrive within settle, so back during the
		// download still finishes the screen and nothing is opened.
		server.data.addProperty("apkSize", 2000000000L);
		has(settings(null, "userSettingBtnUpgrade", "Update", "back"), "finishing", "!VIEW");
	}

	@Test
	public void categoriesShowTheirDepartments() throws Exception {
		// The first category request fails, so the screen opens on its failure state.
		fail("office/category");
		Activity activity = open("OfficeCateListFragment", "hosAreaId=1", null, "offChildLv", "Rehabilitation");
		// Calls the parent list's scroll listener directly, reporting the first visible item 0
		// with 3 of 4 items visible.
		AbsListView parents = activity.findViewById(R.id.offParentLv);
		((AbsListView.OnScrollListener) getField(parents, "mOnScrollListener")).onScroll(parents, 0, 3, 4);
		has(activity, "Rehabilitation (chosen)", "No departments", "offParentListItem: Rehabilitation");
		tap(activity, "Surgery");
		has(activity, "Urology");
	}

	@Test
	public void departmentPagesLoadMore() throws Exception {
		// Child Health lies past the first page; tapping More loads the page that holds Neurology.
		has(open("OfficeListFragment", "hosAreaId=1", null), "Neonatology", "!Child Health");
		has(open("OfficeListFragment", "hosAreaId=1", null, "More", "Neurology"), "Mei Tang");
	}

	@Test
	public void doctorsFilterByTitleAndDepartment() throws Exception {
		fail("doctor/page");
		// doctor/page fails once, so the first list shows the retry text; offExpertSpnTitle=3
		// selects item 3 of the title spinner.
		Activity activity = open("OfficeDocListFragment", "hosAreaId=1,isFromNavi=true", null, "Loading failed, tap to retry",
				"More", "offExpertSpnTitle=3");
		has(activity, "Kai Luo Resident / Cardiology / Good at: check-ups", "!Ann Lee");
		// With a sectionId, the list opens for one department; tapping a doctor row opens a dialog
		// naming the title and department.
		has(open("OfficeDocListFragment", "hosAreaId=1,sectionId=12", null, "Mei Tang Chief / Neurology / Good at: stroke"),
				"Mei Tang\n  message: Chief, Neurology");
	}
}
