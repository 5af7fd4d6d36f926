/*
 * Opens the highscores layer from the menu. The menu scene gets an outgoing sequence while the
 * highscores area is shown, reset and given a HighscoresTransition. When that transition ends, it
 * hides the menu and switches the screen.
 */
package pl.vallavan.squarge.game.scene;

import android.content.Context;

import org.andengine.opengl.a.a_2;
import org.andengine.opengl.d.e;

import pl.vallavan.squarge.state.GameState;
import pl.vallavan.squarge.state.Screen;
import pl.vallavan.squarge.ui.widget.GameButton;

class HighscoresButton extends GameButton {
	final MenuScene menu;
	
	HighscoresButton(MenuScene menuScene, String id, Context context, e parent, a_2 font) {
		super(id, context, parent, font);
		this.menu = menuScene;
	}
	
	@Override public boolean onClick() {
		if(GameState.isModalOpen() || GameState.getScreen() != Screen.MENU)
			return false;
		// Set before any sequence starts, so repeated taps and every control guarded by
		// isModalOpen() are ignored until HighscoresTransition clears the flag.
		GameState.setModalOpen(true);

		menu.manager.showLayer(menu.manager.getHighscoresScene().getArea());

		menu.getScene().a(new org.andengine.c.a.q(
				new org.andengine.c.a.n(0.5f, 0f, 30f, org.andengine.d.h.a.a.a()), 
				new org.andengine.c.a.l(0.3f, 0, menu.getScene().getHeight(), org.andengine.d.h.a.b.a())));

		menu.manager.getHighscoresScene().getArea().a(0,0);
		menu.manager.getHighscoresScene().getArea().d(-90f);

		menu.manager.getHighscoresScene().getArea().a(new HighscoresTransition(this, new org.andengine.c.a.c(0.7f), 
				new org.andengine.c.a.n(0.5f, -90f, 0f, org.andengine.d.h.a.a.a())));
		
		return false;
	}
}
