// A plain stand-in for the analytics SDK: nothing is sent. Online parameters are "" unless a test sets them.
package com.umeng.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MobclickAgent {
	private static final Map<String, String> params = new HashMap<>();

	public static void setDebugMode(boolean debug) {
	}

	public static void updateOnlineConfig(Context context) {
	}

	public static void onPause(Context context) {
	}

	/**
	 * Empty here; Umeng's agent starts a session.
	 */
	public static void onResume(Context context) {
	}

	public static String getConfigParams(Context context, String key) {
		String value = params.get(key);
		return value == null ? "" : value;
	}

	/** For tests only. */
	public static void setConfigParam(String key, String value) {
		params.put(key, value);
	}
}
