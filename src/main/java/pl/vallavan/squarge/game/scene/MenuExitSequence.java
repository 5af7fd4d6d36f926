/*
 * Exit sequence that MenuScene.enterMenu plays on the layer being left, either the HUD or the
 * highscores area. When it ends, it calls refreshAdOnUiThread and hides that layer, passed in as
 * arg0.
 */
package pl.vallavan.squarge.game.scene;

import org.andengine.c.c_2;

class MenuExitSequence extends org.andengine.c.a.q {
	final MenuScene menu;

	MenuExitSequence(MenuScene menu, org.andengine.c.a.h... pShapeModifiers) {
		super(pShapeModifiers);
		this.menu = menu;
	} 

	// called when the modifier has finished
	@Override
	public void c(c_2 arg0) {
		menu.activity.refreshAdOnUiThread();
		menu.manager.hideLayer(arg0);
	}
}
