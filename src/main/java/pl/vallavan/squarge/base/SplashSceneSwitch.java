package pl.vallavan.squarge.base;

import org.andengine.c.a.k;

import pl.vallavan.squarge.state.GameState;

class SplashSceneSwitch implements Runnable {
	
	final SplashModifier owner;
	
	private final k m;
	
	SplashSceneSwitch(SplashModifier modifier, k timerHandler) {
		this.owner = modifier;
		this.m = timerHandler;
	}

	/**
	 * Marks a modal as open before the subclass hook runs, then registers the timer handler on the
	 * splash scene.
	 */
	public void run() {
		GameState.setModalOpen(true);
		owner.activity.onSplashFinished();
		BaseSplashScreenActivity.scene.a(m);
	}

}
