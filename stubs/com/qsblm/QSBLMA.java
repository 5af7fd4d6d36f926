// A plain stand-in for a second ad SDK: nothing is shown, starts are only counted.
package com.qsblm;

import android.content.Context;

public class QSBLMA {
	public static int starts;

	public static void initSDK(Context context, String appId) {
		starts++;
	}

	public static void showAD1(Context context) {
	}
}
