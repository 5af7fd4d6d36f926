package pl.vallavan.squarge.view.board;

/**
 * The game board as the scene, the shake detector and the swipe handler see it.
 */
public interface Board {
	public void setActive(boolean active);
	public void reset();
	public void start();
	public void stop();
	public void onShake();
	
	public int getMovesCount();
	public int getFailMovesCount();
	
	/**
	 * Index of the cell holding a coordinate local to the board.
	 */
	public int getIndexAt(float position);
	/**
	 * BoardView builds itself 6 cells wide and casts its Board to TileBoard, so only a TileBoard
	 * works there.
	 */
	public int getCellSize();
	/**
	 * Rounds an offset to whole cells.
	 */
	public float snapOffset(float offset);
}
