/*
 * Modifier built on q from the logo's modifier array; its c(c_2) override posts a
 * SplashSceneSwitch to the activity's UI thread, carrying the slide-out it was given.
 */
package pl.vallavan.squarge.base;

import org.andengine.c.a.h;
import org.andengine.c.a.k;
import org.andengine.c.a.q;
import org.andengine.c.c_2;

class SplashModifier extends q {

	/**
	 * Package-private so SplashSceneSwitch can call onSplashFinished through it.
	 */
	final BaseSplashScreenActivity activity;
	
	private final k slideOut;
	
	SplashModifier(BaseSplashScreenActivity activity,
			h[] spriteModifiers, k slideOut) {
		
		super(spriteModifiers);
		this.activity = activity;
		this.slideOut = slideOut;
	}

	@Override
	public void c(c_2 item) {
		// runOnUiThread runs the switch at once when already on the UI thread and queues it
		// otherwise.
		activity.runOnUiThread(new SplashSceneSwitch(this, slideOut));
	}

}
