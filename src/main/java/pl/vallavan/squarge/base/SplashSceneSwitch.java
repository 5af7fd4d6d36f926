package pl.vallavan.squarge.base;

import org.andengine.c.a.k;

import pl.vallavan.squarge.state.GameState;

class SplashSceneSwitch implements Runnable {
	
	final SplashModifier owner;
	
	private final k slideOut;
	
	SplashSceneSwitch(SplashModifier modifier, k slideOut) {
		this.owner = modifier;
		this.slideOut = slideOut;
	}

	/**
	 * Marks a modal as open before the subclass hook runs, then starts the slide-out on the splash
	 * scene.
	 */
	public void run() {
		GameState.setModalOpen(true);
		owner.activity.onSplashFinished();
		BaseSplashScreenActivity.scene.a(slideOut);
	}

}
