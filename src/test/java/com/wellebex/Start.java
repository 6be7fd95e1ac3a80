/*
 * Drives the app under Robolectric. server starts a local server on server_url's port; open sets
 * the session token, builds the intent and starts UserSettingActivity or OfficeActivity. tap finds
 * a view by id or shown text and clicks, selects or refreshes it, and describe turns the screen
 * into text. The start test reads screen, args, token, data file and ";"-separated taps from
 * system properties and prints a description after each tap. Every action ends in settle, so
 * replies from worker threads reach the main looper before anything is read.
 */
package com.wellebex;

import android.app.*;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.*;
import android.widget.*;

import com.wellebex.netbus.v1.UserSession;
import com.wellebex.office.v1.activity.OfficeActivity;
import com.wellebex.user.v1.activity.UserSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import stub.StandInServer;

import static org.robolectric.Shadows.shadowOf;

// the start, as the README tells
@RunWith(RobolectricTestRunner.class)
public class Start {

	/**
	 * One server for the whole JVM; server replaces it.
	 */
	private static StandInServer server;

	@Test
	public void start() throws Exception {
		// Defaults: the settings screen, no args, no token, and stubs/server-data.json.
		server(System.getProperty("data", "stubs/server-data.json"));
		Activity activity = open(System.getProperty("screen", "settings"), System.getProperty("args", ""),
				System.getProperty("token"));
		System.out.print(describe(activity));
		// An empty tap property splits into one empty string, which the check skips.
		for (String target : System.getProperty("tap", "").split(";")) {
			if (!target.isEmpty()) {
				tap(activity, target);
				System.out.print("> tap " + target + "\n" + describe(activity));
			}
		}
	}

	// in place of the last one
	public static StandInServer server(String dataFile) throws Exception {
		if (server != null) {
			// Frees the port before the next server binds the same one.
			server.stop();
		}
		String url = RuntimeEnvironment.getApplication().getString(R.string.server_url);
		// Listens on server_url's port, so the app's requests reach it unchanged.
		return server = new StandInServer(Uri.parse(url).getPort(), dataFile);
	}

	// token: a saved session, or null
	public static Activity open(String screen, String args, String token, String... taps) throws InterruptedException {
		// Set before the activity starts, so it reads the session at creation; a null token also
		// notifies listeners still registered from an earlier screen.
		UserSession.setToken(RuntimeEnvironment.getApplication(), token);
		Intent intent = new Intent().putExtra("fragment", screen);
		// Names and values alternate: "hosAreaId=1,isFromNavi=true" gives a long extra 1 and a
		// boolean extra true, and any value other than true or false must parse as a long; an
		// empty args splits into [""], which the loop skips.
		String[] pairs = args.split("[,=]");
		for (int i = 0; i + 1 < pairs.length; i += 2) {
			if (pairs[i + 1].matches("true|false")) {
				intent.putExtra(pairs[i], Boolean.parseBoolean(pairs[i + 1]));
			} else {
				intent.putExtra(pairs[i], Long.parseLong(pairs[i + 1]));
			}
		}
		// A very tall screen, so lists lay out more rows for find to see.
		RuntimeEnvironment.setQualifiers("+h2000dp");
		// Any screen name other than settings is taken as a fragment name for OfficeActivity.
		Class<? extends Activity> type = screen.equals("settings") ? UserSettingActivity.class : OfficeActivity.class;
		// setup creates, starts and resumes the activity and makes its window visible.
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		settle();
		for (String target : taps) {
			tap(activity, target);
		}
		return activity;
	}

	// lets replies arrive, the clock moving on
	public static void settle() throws InterruptedException {
		// Twenty rounds of moving the main looper's clock on 50 ms and sleeping 30 ms, about 600
		// ms in real time; a reply slower than that is missed.
		for (int i = 0; i < 20; i++) {
			shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(30);
		}
	}

	// the taps the README tells, in an open dialog first
	public static void tap(Activity activity, String target) throws InterruptedException {
		Dialog dialog = ShadowDialog.getLatestDialog();
		boolean inDialog = dialog != null && dialog.isShowing();
		// "id=n" selects position n of the AdapterView with that id; any other target is an id
		// name or a shown text.
		String[] idChoice = target.split("=");
		View view = inDialog ? find(dialog.getWindow().getDecorView(), idChoice[0]) : null;
		view = view != null ? view : find(activity.getWindow().getDecorView(), idChoice[0]);
		// A view that sits directly in an AdapterView is its own row; otherwise its parent counts
		// as the row, so a text inside a row layout taps that row.
		View row = view == null || view.getParent() instanceof AdapterView ? view : (View) view.getParent();
		// Checked first because find gives null for "back"; any other target that matches nothing
		// throws a NullPointerException below.
		if (target.equals("back")) {
			if (inDialog) {
				dialog.onBackPressed();
			} else {
				activity.onBackPressed();
			}
		} else if (idChoice.length == 2) {
			((AdapterView<?>) view).setSelection(Integer.parseInt(idChoice[1]));
		} else if (view instanceof SwipeRefreshLayout) {
			// SwipeRefreshLayout keeps its listener in the private mListener field; calling it
			// does what a pull would.
			ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(view, "mListener").onRefresh();
		} else if (view.hasOnClickListeners() || !(row.getParent() instanceof AdapterView)) {
			view.performClick();
		} else {
			AdapterView<?> list = (AdapterView<?>) row.getParent();
			list.performItemClick(row, list.getPositionForView(row), 0);
		}
		settle();
	}

	// the view and all views in it
	static java.util.List<View> views(View view, java.util.List<View> out) {
		out.add(view);
		// Depth first, parent before children, so texts come in layout order.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			views(((ViewGroup) view).getChildAt(i), out);
		}
		return out;
	}

	static String text(View view) {
		// Views that are not shown give empty text; a newline becomes " / ", so each view keeps to
		// one line of the description.
		return view instanceof TextView && view.isShown() ? ((TextView) view).getText().toString().replace("\n", " / ") : "";
	}

	static View find(View root, String target) {
		for (View view : views(root, new java.util.ArrayList<>())) {
			// Matches a shown view whose id has that name in com.wellebex, or a view whose shown
			// text equals target; the first in tree order wins.
			if (view.isShown() && view.getId() == view.getResources().getIdentifier(target, "id", "com.wellebex")
					|| text(view).equals(target)) {
				return view;
			}
		}
		return null;
	}

	// shown texts, an open dialog, started intents, the last toast
	public static String describe(Activity activity) {
		StringBuilder out = new StringBuilder();
		texts(activity.getWindow().getDecorView(), out);
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			texts(dialog.getWindow().getDecorView(), out.append("dialog:\n"));
		}
		// getNextStartedActivity removes each intent as it is read, so every started intent is
		// printed once; a chooser prints the extras of the intent it wraps.
		for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
			Intent sent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
			out.append("started: ").append(intent.getAction()).append(' ').append(intent.getData()).append(' ')
					.append(intent.getType()).append(' ').append((sent != null ? sent : intent).getExtras()).append('\n');
		}
		// reset clears the toast, so the next describe shows only newer ones.
		if (ShadowToast.getTextOfLatestToast() != null) {
			out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
			ShadowToast.reset();
		}
		// Set once the activity has called finish.
		return out.append(activity.isFinishing() ? "finishing\n" : "").toString();
	}

	private static void texts(View root, StringBuilder out) {
		for (View view : views(root, new java.util.ArrayList<>())) {
			if (!text(view).isEmpty()) {
				// A view with an id prints its resource name first, as in "userSettingTvVersion:
				// 1.0"; activated views get " (chosen)".
				String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) + ": " : "";
				out.append("  ").append(id).append(text(view)).append(view.isActivated() ? " (chosen)\n" : "\n");
			}
		}
	}
}
