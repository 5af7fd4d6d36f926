package pl.vallavan.squarge;

import android.util.Log;
import android.view.View;

import com.game.r.ym.banner.AdView;

class AdHideTask implements Runnable {
	final GameActivity activity;

	@Override
	public void run() {
		Log.i("qyqy", "log a message in squarge c.smali");
		AdView adView = activity.getAdView();
		// The banner is hidden and then removed through removeAdView, so the next AdRefreshTask
		// calls youmioncreate again.
		if (adView != null) {
			adView.setVisibility(View.INVISIBLE);

			activity.removeAdView();
		}
	}

	AdHideTask(GameActivity activity) {
		this.activity = activity;
	}
}
