/*
 * Moves row lineIndex for a horizontal swipe. shift places its tiles at a pixel offset, either
 * directly or through RowShiftAnimation. setProgress rotates the row's tiles in the board grid by
 * whole steps so that the grid matches the drawing. Matching, compaction and refill come from
 * BoardLogic.
 */
package pl.vallavan.squarge.swipe;

import pl.vallavan.squarge.core.board.Tile;
import pl.vallavan.squarge.state.GameScene;
import pl.vallavan.squarge.state.GameState;

public class RowShifter extends BoardLogic implements LineShifter {
	public RowShifter(SwipeController swipe, GameScene game, int lineIndex) {
		super(swipe, game, lineIndex);
	}

	@Override
	public void shift(float offset, boolean animate) {		
		for(int row = 0; row < board.getSize(); row++) {
			if(!animate) {
				board.getTile(row, lineIndex).setWrappedX(board.getCellSize() * row + board.getMargin() + offset);
			} else {
				board.getTile(row, lineIndex).a(new RowShiftAnimation(this, 0.35f * GameState.getSpeedFactor(), board.getTile(row, lineIndex).g(), board.getTile(row, lineIndex).g() + offset, board.getTile(row, lineIndex).h(), board.getTile(row, lineIndex).h(), org.andengine.d.h.a.f.a()));
			}
		}
	}

	@Override
	public void setProgress(float steps) {
		int start = board.getSize() - 1, step = 1;
		if(steps < 0) {
			start = 1;
			step = -1;
		}
		
		for(int i = 0; i < Math.abs(steps); i++) {						
			Tile tmp = board.getTile(0, lineIndex);			
			for(int row = start; steps > 0 ? row > 0 : row < board.getSize() ; row -= step) {			
				board.moveTile(row, lineIndex, (row + step) % board.getSize(), lineIndex);
			}
			
			board.setTile(tmp, (board.getSize() + step) % board.getSize(), lineIndex);
		}		
	}
	
	@Override
	public void shift(float offset) {
		shift(offset, false);
	}
}
