/*
 * Handles the add tap on the game-over screen: a changed name is saved on the UI thread and the
 * menu is entered, while the default name gets a toast and a label bounce.
 */
package pl.vallavan.squarge.game.scene;

import android.content.Context;

import org.andengine.opengl.d.e;

import pl.vallavan.squarge.state.GameState;
import pl.vallavan.squarge.state.Screen;
import pl.vallavan.squarge.ui.widget.GameButton;

class AddButton extends GameButton {
	final GameOverScene scene;

	AddButton(final GameOverScene gameOverScene, String id, Context context, e parent) {
		super(id, context, parent);
		this.scene = gameOverScene;
	}

	@Override public boolean onClick() {
		if(GameState.isModalOpen() || GameState.getScreen() != Screen.GAMEOVER)
			return false;

		// matches() treats dialogTexts[0] as a regular expression over the whole text. resetName()
		// writes that string, so an untouched field goes to the else branch.
		if(!scene.nameField.getText().matches(scene.dialogTexts[0])) {
			GameState.setModalOpen(true);
			scene.activity.runOnUiThread(new ShowDialogRunnable(this));
			scene.manager.getMenuScene().enterMenu();
		}
		else {
			// the default name was left in the field: warn and bounce it
			GameState.setModalOpen(true);
			scene.toast.show();
			scene.nameField.getLabel().a(new ScoreBounceSequence(this, new org.andengine.c.a.p(0.2f, 1.0f, 1.2f),
					new org.andengine.c.a.b(0.2f, new org.andengine.d.d.a(0.9f, 0.9f, 0.9f, 0.5f), org.andengine.d.d.a.c)));
		}

		return false;
	}
}
