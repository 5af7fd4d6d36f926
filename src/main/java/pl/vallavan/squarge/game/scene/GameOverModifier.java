/*
 * Ends the game-over scene's entry sequence built in GameOverScene.createScene. The screen becomes
 * GAMEOVER only when it completes, so AddButton and BackButton ignore taps until then. It also
 * calls refreshAdOnUiThread.
 */
package pl.vallavan.squarge.game.scene;

import org.andengine.c.c_2;

import pl.vallavan.squarge.state.GameState;
import pl.vallavan.squarge.state.Screen;

class GameOverModifier extends org.andengine.c.a.n {
	final GameOverScene scene;

	GameOverModifier(GameOverScene scene, float pDuration, float pAngleDeg, float pAngleDegTo, org.andengine.d.h.a.g pEaseFunction) {
		super(pDuration, pAngleDeg, pAngleDegTo, pEaseFunction);
		this.scene = scene;
	}

	// called when the modifier has finished
	@Override
	protected void c(c_2 arg0) {
		scene.activity.refreshAdOnUiThread();
		GameState.setScreen(Screen.GAMEOVER);
	}
}
