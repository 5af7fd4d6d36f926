package pl.vallavan.squarge;

import android.util.Log;
import android.view.View;

import com.game.r.ym.banner.AdView;

class AdHideTask implements Runnable {
	final GameActivity activity;

	@Override
	public void run() {
		Log.i("qyqy", "log a message in squarge c.smali");
		GameActivity secActivity = this.activity;
		AdView adView = secActivity.getag();
		// The banner is hidden and then forgotten through setag, so the next AdRefreshTask calls
		// youmioncreate again.
		if (adView != null) {
			adView.setVisibility(View.INVISIBLE);

			secActivity.setag();
		}
	}

	AdHideTask(GameActivity activity) {
		this.activity = activity;
	}
}
