/*
 * Menu button that starts a new game through MenuScene.enterGame(true). It does nothing unless the
 * screen is MENU and no modal is open, and it always returns false.
 */
package pl.vallavan.squarge.game.scene;

import android.content.Context;

import org.andengine.opengl.a.a_2;
import org.andengine.opengl.d.e;

import pl.vallavan.squarge.state.GameState;
import pl.vallavan.squarge.state.Screen;
import pl.vallavan.squarge.ui.widget.GameButton;

class NewGameButton extends GameButton {
	final MenuScene menu;

	NewGameButton(MenuScene menuScene, String id, Context context, e parent, a_2 font) {
		super(id, context, parent, font);
		this.menu = menuScene;		
	}
	
	@Override public boolean onClick() {
		if(GameState.isModalOpen() || GameState.getScreen() != Screen.MENU)
			return false;

		menu.enterGame(true);
		return false;
	}
}
