/*
 * Completes the menu-to-highscores switch that HighscoresButton starts. On finish it hides the
 * menu scene and sets the HIGHSCORES screen so swipes are accepted. It then clears the modal flag
 * and defers to the parent.
 */
package pl.vallavan.squarge.game.scene;

import org.andengine.c.c_2;

import pl.vallavan.squarge.state.GameState;
import pl.vallavan.squarge.state.Screen;

class HighscoresTransition extends org.andengine.c.a.q {
	final HighscoresButton button;

	HighscoresTransition(HighscoresButton button, org.andengine.c.a.h... pShapeModifiers) {
		super(pShapeModifiers);
		this.button = button;
	}

	// called when the modifier has finished
	@Override
	protected void c(c_2 arg0) {
		button.menu.manager.hideLayer(button.menu.getScene());

		GameState.setScreen(Screen.HIGHSCORES);
		GameState.setModalOpen(false);

		super.c(arg0);
	}
}
