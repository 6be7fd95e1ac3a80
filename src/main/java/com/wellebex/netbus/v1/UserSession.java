package com.wellebex.netbus.v1;

import android.content.Context;
import android.content.SharedPreferences;

import com.wellebex.netbus.v1.listener.IUserStatusListener;

import java.util.ArrayList;
import java.util.List;

public class UserSession {
	private static final List<IUserStatusListener> listeners = new ArrayList<IUserStatusListener>();

	public static void register(IUserStatusListener listener) {
		listeners.add(listener);
	}

	public static void unregister(IUserStatusListener listener) {
		listeners.remove(listener);
	}

	public static String getToken(Context context) {
		return preferences(context).getString("token", null);
	}

	public static boolean isLogin(Context context) {
		return getToken(context) != null;
	}

	// null logs out
	public static void setToken(Context context, String token) {
		preferences(context).edit().putString("token", token).apply();
		for (IUserStatusListener listener : new ArrayList<IUserStatusListener>(listeners)) {
			if (token != null) {
				listener.onUserLogin();
			} else {
				listener.onUserLogout();
			}
		}
	}

	private static SharedPreferences preferences(Context context) {
		return context.getSharedPreferences("user_session", Context.MODE_PRIVATE);
	}
}
