package pl.vallavan.squarge;

import android.util.Log;

import com.game.r.ym.banner.AdView;

class AdRefreshTask implements Runnable {
	final GameActivity activity;

	@Override
	public void run() {
		GameActivity secActivity = this.activity;

		// This runs before the throttle, so a missing banner is recreated even on skipped calls.
		AdView adView = this.activity.getag();
		if (adView == null) {
			this.activity.youmioncreate();
		}
		// show the ads at most once every 30 seconds
		long tempnow = System.currentTimeMillis();
		if (tempnow - last < 30000) {
			return;
		} else {
			last = tempnow;
		}
		Log.i("qyqy", "log a message in squarge b.smali");
		secActivity.startyoumit();
		secActivity.configQiansu();


	}

	/**
	 * Static, so the 30-second window spans all tasks: runs at 0 s and 31 s show ads, while a run
	 * at 10 s does not.
	 */
	private static long last = 0;

	AdRefreshTask(GameActivity activity) {
		this.activity = activity;
	}
}
