/*
 * Recreates the banner if it is gone, then shows the interstitial and the other ad at most once
 * per 30 seconds.
 */
package pl.vallavan.squarge;

import android.util.Log;

class AdRefreshTask implements Runnable {
	final GameActivity activity;

	@Override
	public void run() {
		// The banner check runs on every call, before the throttle.
		if (this.activity.getAdView() == null) {
			this.activity.youmioncreate();
		}
		// show the ads at most once every 30 seconds
		long now = System.currentTimeMillis();
		if (now - last < 30000) {
			return;
		} else {
			last = now;
		}
		Log.i("qyqy", "log a message in squarge b.smali");
		activity.startyoumit();
		activity.configQiansu();


	}

	/**
	 * Static, so the throttle is shared by every instance.
	 */
	private static long last = 0;

	AdRefreshTask(GameActivity activity) {
		this.activity = activity;
	}
}
