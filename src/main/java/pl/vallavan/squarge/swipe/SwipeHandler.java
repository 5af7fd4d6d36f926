/*
 * Turns one touch gesture into a line move. onDrag starts once the finger passes a third of a
 * cell, computes the angle, and lets updateAnimation fix the axis, the line and a ColumnShifter or
 * RowShifter that follows the finger. onRelease snaps the offset to whole cells, rotates the line
 * and asks canCommit. Without a match the move is animated back; otherwise commit runs. Every
 * release ends in reset, which drops the shifter and refreshes the board.
 */
package pl.vallavan.squarge.swipe;

import pl.vallavan.squarge.core.board.Tile;
import pl.vallavan.squarge.core.board.TileBoard;
import pl.vallavan.squarge.state.GameScene;
import pl.vallavan.squarge.state.GameState;

public class SwipeHandler extends SwipeBase implements SwipeController {	
	final private GameScene game;
	
	private int lineIndex = -1;
	private LineShifter animator;
	
	private int moveCount = 0;
	private int revertCount = 0;
	
	public SwipeHandler(GameScene game) {		
		this.game = game;
	}
	
	private void updateAnimation(float currentX, float currentY) {
		// Once direction is "vertical" or "horizontal", it is kept, so the axis stays fixed for
		// the rest of the gesture.
		if(this.direction != "vertical" && this.direction != "horizontal") {
			this.direction = Tile.directionForAngle(this.angle);
		}
		
		if(this.direction == "vertical") {
			if(lineIndex == -1) lineIndex = game.getBoard().getIndexAt(this.originX);
			this.offset = this.originY - currentY;
			
			if(animator == null) {				
				animator = new ColumnShifter(this, game, lineIndex);
			}
		} else if(this.direction == "horizontal") {
			if(lineIndex == -1) lineIndex = game.getBoard().getIndexAt(this.originY);			
			this.offset = currentX - this.originX;
			
			if(animator == null) {
				animator = new RowShifter(this, game, lineIndex);
			}
		}
		
		if(this.animator != null) {				
			animator.shift(this.offset);
		}
	}
	
	@Override
	public void onDrag(float x, float y) {		
		if((float) Math.sqrt(Math.pow(x - this.originX, 2) + Math.pow(this.originY - y, 2)) > game.getBoard().getCellSize() / 3 || this.isDragging()) { 		
			this.dragging = true;
	
			// y is inverted so that smaller y counts as positive. A negative result is mapped to
			// 360 plus itself, so -90 becomes 270, giving a range of 0 to under 360.
			this.angle = Math.atan2((this.originY) - y, x - (this.originX)) * 180 / Math.PI;
			
			if(this.angle < 0) {
				this.angle = 180 - Math.abs(this.angle) + 180;
			}						
					
			updateAnimation(x, y);
		}			
	}
	
	public int getMoveCount() {
    	return moveCount;
    }
	
	public void onRelease(float x, float y) {		
		if(this.dragging && GameState.isLocked()) {
			
			// snapOffset rounds to whole cells, so progress / cellSize gives the number of steps
			// that setProgress rotates.
			float progress = game.getBoard().snapOffset(this.offset);
			animator.shift(progress);
			animator.setProgress(progress / game.getBoard().getCellSize());
						
			// canCommit already removes matched tiles. A false result means the rotation is undone
			// in both the drawing and the grid, and it is counted in revertCount.
			boolean result = animator.canCommit();
				
			GameState.setModalOpen(true);
			if(!result) {
				revertCount += 1;
				animator.shift(-progress, true);
				animator.setProgress(-progress / game.getBoard().getCellSize());
			} else {
				animator.commit();
			}
			
			// Counts every snapped release, whether reverted or not.
			this.moveCount += 1;
			this.reset();
		} else {
			this.reset();
		}		
	}
	
	public int getRevertCount() {
		return revertCount;
	}
	
	public void resetCounters() {
		moveCount = 0;
		revertCount = 0;
	}
	
	@Override
 	protected void reset() {
 		super.reset();
 		
 		this.lineIndex = -1;
 		this.animator = null;
 		
 		((TileBoard) game.getBoard()).refresh();
 	}
}
