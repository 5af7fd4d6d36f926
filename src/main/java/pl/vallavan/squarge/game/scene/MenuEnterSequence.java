/*
 * Marks GameState as showing the menu with no modal open, calls a(0, 0) and d(0) on the menu
 * scene, then passes the item on to the superclass c().
 */
package pl.vallavan.squarge.game.scene;

import org.andengine.c.c_2;
import org.andengine.c.a.h;
import org.andengine.c.a.q;

import pl.vallavan.squarge.state.GameState;
import pl.vallavan.squarge.state.Screen;

class MenuEnterSequence extends q {
	final MenuScene menuScene;
	
	MenuEnterSequence(MenuScene menuScene, h... items) {
		super(items);
		this.menuScene = menuScene;
	}
	
	protected void showMenu(c_2 pItem) {
		GameState.setScreen(Screen.MENU);
		GameState.setModalOpen(false);
		menuScene.getScene().a(0, 0);
		menuScene.getScene().d(0);
		super.c(pItem);
	}

	@Override
	protected void c(Object o) {
		showMenu((c_2) o);
	}
}
