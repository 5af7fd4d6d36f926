/*
 * Moves column lineIndex for a vertical swipe. shift places its tiles at a pixel offset, either
 * directly or through ColumnShiftAnimation. setProgress rotates the column's tiles in the board
 * grid by whole steps so that the grid matches what was drawn. Matching, compaction and refill
 * come from BoardLogic.
 */
package pl.vallavan.squarge.swipe;

import pl.vallavan.squarge.core.board.Tile;
import pl.vallavan.squarge.state.GameScene;
import pl.vallavan.squarge.state.GameState;

public class ColumnShifter extends BoardLogic implements LineShifter {	
	public ColumnShifter(SwipeController swipe, GameScene game, int lineIndex) {
		super(swipe, game, lineIndex);		
	}
	
	@Override
	public void shift(float offset, boolean animate) {
		for(int row = 0; row < board.getSize(); row++) {
			if(!animate) {
				board.getTile(lineIndex, row).setWrappedY(board.getCellSize() * row + board.getMargin() - offset);
			} else {
				board.getTile(lineIndex, row).a(new ColumnShiftAnimation(this, 0.35f * GameState.getSpeedFactor(), board.getTile(lineIndex, row).g(), board.getTile(lineIndex, row).g(), board.getTile(lineIndex, row).h(), board.getTile(lineIndex, row).h() - offset, org.andengine.d.h.a.f.a()));
			}
		}		
	}

	@Override
	public void setProgress(float steps) {
		int start = 1, step = 1;
		if(steps < 0) {
			start = board.getSize() - 1;
			step = -1;
		}
		
		// The loop runs ceil(|steps|) times, so a fractional progress still counts as a full step.
		for(int i = 0; i < Math.abs(steps); i++) {			
			Tile tmp = board.getTile(lineIndex, 0);			
			for(int row = start; steps > 0 ? row < board.getSize() : row > 0 ; row += step) {			
				board.moveTile(lineIndex, row, lineIndex, (row - step) % board.getSize());
			}	
			board.setTile(tmp, lineIndex, (board.getSize() - step) % board.getSize());
		}
	}
	
	@Override
	public void shift(float offset) {
		shift(offset, false);
	}
}
