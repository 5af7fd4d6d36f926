// A plain stand-in for the ad SDK: nothing is loaded or shown.
package com.game.r.ym;

import android.content.Context;

public class AdManager {
	private static final AdManager instance = new AdManager();

	public static AdManager getInstance(Context context) {
		return instance;
	}

	public void init(String id, String secret, boolean test) {
	}
}
