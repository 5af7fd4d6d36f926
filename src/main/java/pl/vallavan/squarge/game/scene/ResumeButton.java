/*
 * Menu button that resumes play through MenuScene.enterGame(false). Besides the MENU and modal
 * checks, it returns early when its own c() is false, the same test layoutButtons uses to skip it.
 */
package pl.vallavan.squarge.game.scene;

import android.content.Context;

import org.andengine.opengl.d.e;

import pl.vallavan.squarge.state.GameState;
import pl.vallavan.squarge.state.Screen;
import pl.vallavan.squarge.ui.widget.GameButton;

class ResumeButton extends GameButton {
	final MenuScene menu;

	ResumeButton(MenuScene menuScene, String id, Context context, e parent){
		super(id, context, parent);
		this.menu = menuScene;		
	}
	
	@Override public boolean onClick() {
		if(!c() || GameState.isModalOpen() || GameState.getScreen() != Screen.MENU)
			return false;

		menu.enterGame(false);

		return false;
	}
}
