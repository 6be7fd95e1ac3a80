/*
 * Sends a GET for server_url plus path on a new thread and reads the reply as a JSON object. Code
 * 0 is a success: data that is a JSON array becomes a List of beanClass in the second argument,
 * and anything else becomes one beanClass in the first. Any other code sends msg to onFail, and a
 * failed connection or unreadable reply sends the net_error string.
 */
package com.wellebex.net;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.wellebex.R;
import com.wellebex.net.listener.IHttpRequestListener;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.List;

// the listener hears on the main thread
public class HttpRequest {
	/**
	 * Posting through a Handler on the main Looper moves the callback off the worker thread.
	 */
	private static final Handler mainHandler = new Handler(Looper.getMainLooper());

	// params: names and values; null values are left out
	public static void get(Context context, String path, Class<?> beanClass, IHttpRequestListener listener,
						   Object... params) {
		Uri.Builder uri = Uri.parse(context.getString(R.string.server_url) + path).buildUpon();
		// params must have even length with String names at even indexes: ("page", 2, "q", null)
		// adds only page=2.
		for (int i = 0; i < params.length; i += 2) {
			if (params[i + 1] != null) {
				// appendQueryParameter encodes the value; String.valueOf turns numbers and
				// booleans into text.
				uri.appendQueryParameter((String) params[i], String.valueOf(params[i + 1]));
			}
		}
		new Thread(() -> {
			Runnable result;
			try (InputStreamReader in = new InputStreamReader(new URL(uri.toString()).openStream(), "UTF-8")) {
				JsonObject root = JsonParser.parseReader(in).getAsJsonObject();
				JsonElement data = root.get("data");
				// A missing or null data field makes Gson return null, which reaches onSuccess as
				// responseBean.
				boolean array = data != null && data.isJsonArray();
				Object value = new Gson().fromJson(data, array ? TypeToken.getParameterized(List.class, beanClass).getType() : beanClass);
				// code is read only after data is parsed, so data that fails to parse gives
				// net_error even when code is not 0; a missing code or msg also ends there.
				result = root.get("code").getAsInt() != 0
						? () -> listener.onFail(root.get("msg").getAsString(), path)
						: () -> listener.onSuccess(array ? null : value, array ? (List) value : null, path);
			} catch (Exception e) {
				result = () -> listener.onFail(context.getString(R.string.net_error), path);
			}
			// The result is chosen on the worker thread but runs on the main one; path comes back
			// as msgType so one listener can tell requests apart.
			mainHandler.post(result);
		}).start();
	}
}
