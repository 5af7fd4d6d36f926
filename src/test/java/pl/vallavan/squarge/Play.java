package pl.vallavan.squarge;

import org.junit.Test;

import org.andengine.c.f.b_2;

import pl.vallavan.squarge.state.GameState;
import pl.vallavan.squarge.ui.widget.GameButton;

/**
 * Starts the game the way the host does and prints what it shows; not part of the test run
 * (see README).
 */
public class Play extends GameTestBase {
	/**
	 * Only buttons whose c() is true are printed; a button whose third child is not a b_2 throws
	 * ClassCastException here.
	 */
	@Test
	public void play() {
		startGame();
		System.out.println("Screen: " + GameState.getScreen());
		for (GameButton button : new GameButton[] { manager().getMenuScene().getResumeButton(),
				manager().getMenuScene().getNewGameButton(), manager().getMenuScene().getHighscoresButton() }) {
			if (button.c()) {
				System.out.println("Button: " + ((b_2) button.getChildren().get(2)).C());
			}
		}
	}
}
