/*
 * Exit sequence that enterMenu plays on the HUD after a game-over. When it ends, it hides that
 * layer and the game-over scene.
 */
package pl.vallavan.squarge.game.scene;

import org.andengine.c.c_2;

class ResumeSequence extends org.andengine.c.a.q {
	final MenuScene menu;

	ResumeSequence(MenuScene menu, org.andengine.c.a.h... pShapeModifiers) {
		super(pShapeModifiers);
		this.menu= menu;
	} 

	// called when the modifier has finished
	@Override
	public void c(c_2 arg0) {
		menu.manager.hideLayer(arg0);
		menu.manager.hideLayer(menu.manager.getGameOverScene().getScene());
	}
}
