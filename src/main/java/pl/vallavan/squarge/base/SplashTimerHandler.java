/*
 * Slide-out modifier built on k from a duration, from and to values and an easing function; its
 * c(c_2) override calls j on the static logo sprite and then on the item before resetting
 * GameState.
 */
package pl.vallavan.squarge.base;

import org.andengine.c.c_2;

import pl.vallavan.squarge.state.GameState;

class SplashTimerHandler extends org.andengine.c.a.k {
	
	final BaseSplashScreenActivity activity;
	
	SplashTimerHandler(BaseSplashScreenActivity activity, float pDuration,
			float pFromX, float pToX, org.andengine.d.h.a.g easeFunction) {
		
		super(pDuration, pFromX, pToX, easeFunction);
		this.activity = activity;
	}

	@Override
	public void c(c_2 pItem) {
		// Relies on the static logoSprite, which exists only after BaseSplashScreenActivity's
		// scene override has run.
		BaseSplashScreenActivity.logoSprite.j();
		pItem.j();
		GameState.reset();
	}

}
