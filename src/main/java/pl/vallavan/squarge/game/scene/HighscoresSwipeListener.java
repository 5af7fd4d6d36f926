/*
 * Turns touches on the full-screen highscores area into page changes, acting only on the
 * HIGHSCORES screen while no modal is open.
 */
package pl.vallavan.squarge.game.scene;

import android.view.MotionEvent;

import pl.vallavan.squarge.base.TouchableArea;
import pl.vallavan.squarge.state.GameState;
import pl.vallavan.squarge.state.Screen;

class HighscoresSwipeListener extends TouchableArea {
	final HighscoresScene scene;

	HighscoresSwipeListener(HighscoresScene scene, float pWidth, float pHeight) {
		super(pWidth, pHeight);
		this.scene = scene;
	}

	// horizontal swipes longer than 20% of the screen width switch pages
	@Override public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if(GameState.isModalOpen() || GameState.getScreen() != Screen.HIGHSCORES)
			return false;

		switch(pSceneTouchEvent.e()) {
		case MotionEvent.ACTION_DOWN:
			scene.touchStartX = pTouchAreaLocalX;
			break;
		case MotionEvent.ACTION_UP:
			// A rightward drag goes to the previous page and a leftward one to the next. The
			// bounds checks keep currentPage within 0 to 2. With width 1080 the drag must exceed
			// 216, and ACTION_MOVE is ignored.
			if(pTouchAreaLocalX - scene.touchStartX > (GameState.getScreenWidth() * 0.2) && scene.currentPage > 0)
				scene.showPreviousPage();
			else if(scene.touchStartX - pTouchAreaLocalX > (GameState.getScreenWidth() * 0.2) && scene.currentPage < 2)
				scene.showNextPage();
			break;
		}

		return false;
	}
}
