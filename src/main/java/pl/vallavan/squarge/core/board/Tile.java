package pl.vallavan.squarge.core.board;

import org.andengine.c.b.a_2;

import pl.vallavan.squarge.state.GameState;

/**
 * One coloured square; its position wraps round the board, so a tile pushed past one edge
 * stands at the other.
 */
public class Tile extends a_2 {
	private boolean removed = false;

	public Tile(float x, float y, float width, float height, org.andengine.opengl.d.e vertexManager) {
		super(x, y, width, height, vertexManager);
	}
	
	/**
	 * Horizontal when the angle (0 right, 90 up) is nearer the x axis; the literals are compared
	 * by reference.
	 */
	public static String directionForAngle(double angle) {
		if(angle <= 45 || angle >= 315 || (angle >= 135 && angle <= 225))
			return "horizontal";
		
		return "vertical";
	}
	
	/**
	 * Moves the value by whole board widths until the tile's centre lies on the board; a value
	 * already on it is kept as it is.
	 */
	private float wrap(float value, float length) {
		// Whole cells only, as in TileBoard.getCellSize: a 485-pixel-wide screen gives 80-pixel
		// cells and a 480-pixel board.
		float boardSize = 6 * (int)(GameState.getScreenWidth() / 6);
		// For example, board 480 and length 60: value 470 has its centre at 500, floor(500 / 480)
		// = 1, so the value becomes -10.
		return value - boardSize * (float) Math.floor((value + length / 2) / boardSize);
	}
	
	@Override
	public void b(float x) {
		super.b(wrap(x, w()));
	}
	
	@Override
	public void c(float y) {
		super.c(wrap(y, x()));
	}
	
	public void setWrappedX(float x) {
		b(x);
	}
	
	public void setWrappedY(float y) {
		c(y);
	}
	
	public boolean isRemoved() {
		return removed;
	}
	
	public void setRemoved(boolean removed) {
		this.removed = removed;
	}
}
