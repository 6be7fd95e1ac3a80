/*
 * Keeps the login token in the user_session shared preferences and tells every registered
 * IUserStatusListener each time it is set.
 */
package com.wellebex.netbus.v1;

import android.content.Context;

import com.wellebex.netbus.v1.listener.IUserStatusListener;

import java.util.ArrayList;
import java.util.List;

public class UserSession {
	/**
	 * Static, so a listener stays registered, and reachable, until unregister is called.
	 */
	private static final List<IUserStatusListener> listeners = new ArrayList<IUserStatusListener>();

	public static void register(IUserStatusListener listener) {
		listeners.add(listener);
	}

	public static void unregister(IUserStatusListener listener) {
		listeners.remove(listener);
	}

	public static String getToken(Context context) {
		// null when no token has been saved, or after logout.
		return context.getSharedPreferences("user_session", Context.MODE_PRIVATE).getString("token", null);
	}

	// null logs out
	public static void setToken(Context context, String token) {
		// apply writes in the background but updates the in-memory value at once, so getToken
		// already sees the new token inside the callbacks.
		context.getSharedPreferences("user_session", Context.MODE_PRIVATE).edit().putString("token", token).apply();
		// Iterates a copy, so listeners may register or unregister during the callbacks; setting
		// the same token again still notifies.
		for (IUserStatusListener listener : new ArrayList<IUserStatusListener>(listeners)) {
			if (token != null) {
				listener.onUserLogin();
			} else {
				listener.onUserLogout();
			}
		}
	}
}
