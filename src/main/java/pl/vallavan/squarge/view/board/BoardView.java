package pl.vallavan.squarge.view.board;

import android.view.MotionEvent;

import pl.vallavan.squarge.base.TouchableArea;
import pl.vallavan.squarge.core.board.TileBoard;
import pl.vallavan.squarge.state.GameState;
import pl.vallavan.squarge.state.Screen;
import pl.vallavan.squarge.swipe.SwipeController;

/**
 * The board's square on screen: holds the tiles and turns touches into swipes while a game runs.
 */
public class BoardView extends TouchableArea {
	private final TileBoard board;

	public BoardView(Board board) {
		// Written as 6 cells to match TileBoard's size; the two must change together.
		super(6 * board.getCellSize(), 6 * board.getCellSize());
		// Any Board other than a TileBoard makes this cast throw ClassCastException.
		this.board = (TileBoard) board;
		
		for(int col = 0; col < this.board.getSize(); col++) {
			for(int row = 0; row < this.board.getSize(); row++) {
				b(this.board.getTile(col, row));
			}
		}
	}
	
	/**
	 * A touch down that is taken returns true, so the moves and the release that follow come here.
	 * A release always reaches the swipe, so a drag cut off by the game's end is cleared; outside
	 * a running game it is still passed on to what lies below.
	 */
	@Override
	public boolean a(org.andengine.input.a.a_2 event, float x, float y) {
		SwipeController swipe = board.getSwipe();
		// Any one of these conditions refuses the touch, including while the board is busy with
		// tiles on the move.
		if(GameState.getScreen() != Screen.GAME || GameState.isModalOpen() || !board.isActive() || board.isBusy()) {
			if(event.e() == MotionEvent.ACTION_UP)
				swipe.onRelease(x, y);
			return false;
		}
		
		switch(event.e()) {
		case MotionEvent.ACTION_DOWN:
			swipe.setOrigin(x, y);
			break;
		case MotionEvent.ACTION_MOVE:
			// A drag that arrives with no origin set, because its down was refused or went
			// elsewhere, is ignored until the next down.
			if(swipe.hasOrigin())
				swipe.onDrag(x, y);
			break;
		case MotionEvent.ACTION_UP:
			swipe.onRelease(x, y);
			break;
		}
		return true;
	}
}
