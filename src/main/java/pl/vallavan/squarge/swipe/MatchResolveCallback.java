/*
 * Ends each refill. If canCommit removed new matches, the cycle continues with commit; otherwise
 * the board's busy flag and the modal flag are cleared.
 */
package pl.vallavan.squarge.swipe;

import org.andengine.b.b.b.a;
import org.andengine.b.b.b.b;
import pl.vallavan.squarge.state.GameState;

class MatchResolveCallback implements a {
	final BoardLogic logic;
	
	MatchResolveCallback(BoardLogic logic) {
		this.logic = logic;
	}
	
	@Override
	public void a(b pModifier) {
		if(logic.canCommit()) {
			logic.commit();
		} else {
			logic.board.setBusy(false);
			GameState.setModalOpen(false);
		}
	}	
}
