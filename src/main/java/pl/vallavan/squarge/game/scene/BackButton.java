package pl.vallavan.squarge.game.scene;

import android.content.Context;

import org.andengine.opengl.a.a_2;
import org.andengine.opengl.d.e;

import pl.vallavan.squarge.state.GameState;
import pl.vallavan.squarge.state.Screen;
import pl.vallavan.squarge.ui.widget.GameButton;

/**
 * Leaves the game-over screen through the menu scene.
 */
class BackButton extends GameButton {
	final GameOverScene scene;
	
	BackButton(GameOverScene gameOverScene, String id, Context context, e parent, a_2 font) {
		super(id, context, parent, font);
		this.scene = gameOverScene;
	}

	@Override public boolean onClick() {
		if(GameState.isModalOpen() || GameState.getScreen() != Screen.GAMEOVER)
			return false;

		// Set before enterMenu() so no other button reacts while the transition runs.
		GameState.setModalOpen(true);
		
		scene.manager.getMenuScene().enterMenu();
		return false;
	}
}
