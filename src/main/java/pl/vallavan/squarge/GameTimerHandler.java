/*
 * Timer handler whose callback clears the GameState modal flag, letting the back key act again,
 * then passes the item to the superclass.
 */
package pl.vallavan.squarge;

import org.andengine.c.a.c;
import org.andengine.c.c_2;

import pl.vallavan.squarge.state.GameState;

class GameTimerHandler extends c {
	final GameActivity activity;

	GameTimerHandler(GameActivity activity, float timerSeconds) {
		super(timerSeconds);
		this.activity = activity;
	}

	protected void onEventFired(c_2 item) {
		GameState.setModalOpen(false);
		super.c(item);
	}

	@Override
	protected void c(Object o) {
		onEventFired((c_2) o);
	}
}
