// A plain stand-in for the ad SDK's full-screen ads: nothing is shown, shows are only counted.
package com.game.r.ym.spot;

import android.content.Context;

public class SpotManager {
	private static final SpotManager instance = new SpotManager();
	private int shows;

	public static SpotManager getInstance(Context context) {
		return instance;
	}

	public void loadSpotAds() {
	}

	public void showSpotAds(Context context) {
		shows++;
	}

	public int getShowCount() {
		return shows;
	}
}
