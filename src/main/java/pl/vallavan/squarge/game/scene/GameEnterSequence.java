package pl.vallavan.squarge.game.scene;

import org.andengine.c.c_2;
import org.andengine.c.a.h;
import org.andengine.c.a.q;

import pl.vallavan.squarge.state.GameState;
import pl.vallavan.squarge.state.Screen;

/**
 * Menu item that enters the game scene, optionally locking the game and showing the resume button.
 */
class GameEnterSequence extends q {
	final MenuScene menuScene;
	private final boolean resume;
	
	GameEnterSequence(MenuScene menuScene, h[] items, boolean resume) {
		super(items);
		this.menuScene = menuScene;
		this.resume = resume;
	}
	
	protected void showGame(c_2 pItem) {
		// Items passed in must be c_2; any other type makes the cast in c(Object) throw
		// ClassCastException.
		menuScene.manager.hideLayer(menuScene.getScene());
		// The lock flag keeps this branch to one run until the flag is cleared elsewhere, so
		// resumeTimer() and the resume button happen once per lock.
		if(resume && !GameState.isLocked()) {
			menuScene.manager.getGameScene().getTimeBar().resumeTimer();
			GameState.setLocked(true);
			menuScene.showResumeButton();
		}
		// Checked after the resume branch, so a timer that is still paused is resumed here.
		if(!menuScene.manager.getGameScene().getTimeBar().isRunning()) {
			menuScene.manager.getGameScene().getTimeBar().resumeTimer();
		}
		// The screen and modal flags are set before the parent handler runs, so that handler
		// already sees the game screen.
		GameState.setScreen(Screen.GAME);
		GameState.setModalOpen(false);
		super.c(pItem);
	}

	@Override
	protected void c(Object o) {
		showGame((c_2) o);
	}
}
