package pl.vallavan.squarge.core.board;

import pl.vallavan.squarge.state.ColorPicker;
import pl.vallavan.squarge.state.GameScene;
import pl.vallavan.squarge.state.GameState;
import pl.vallavan.squarge.swipe.SwipeController;
import pl.vallavan.squarge.swipe.SwipeHandler;
import pl.vallavan.squarge.view.board.Board;

/**
 * The 6x6 grid of tiles, indexed [column][row], with the swipe handler that moves them.
 */
public class TileBoard implements Board {
	private final GameScene game;
	private final SwipeHandler swipe;
	/**
	 * The 6 is also written out in Tile.wrap and in the BoardView constructor, so all three must
	 * change together.
	 */
	private final int size = 6;
	private final Tile[][] tiles = new Tile[size][size];
	
	private boolean active = false;
	private boolean busy = false;
	
	public TileBoard(GameScene game, org.andengine.opengl.d.e vertexManager) {
		this.game = game;
		this.swipe = new SwipeHandler(game);
		
		for(int col = 0; col < size; col++) {
			for(int row = 0; row < size; row++) {
				tiles[col][row] = new Tile(0, 0, getTileSize(), getTileSize(), vertexManager);
			}
		}
		// Places the new tiles, which were all made at 0, 0, on their cells.
		refresh();
	}
	
	/**
	 * Column and row of a tile in the grid.
	 */
	private int[] find(Tile tile) {
		for(int col = 0; col < size; col++) {
			for(int row = 0; row < size; row++) {
				if(tiles[col][row] == tile)
					return new int[] { col, row };
			}
		}
		// Only a tile held in the grid can be passed to countMatches or swapTiles; for any other,
		// the null here makes them throw NullPointerException.
		return null;
	}
	
	/**
	 * Deals the colours so that no tile matches its neighbours; the last column and row also
	 * avoid the first ones, since lines wrap round.
	 */
	@Override
	public void start() {
		for(int row = 0; row < size; row++) {
			for(int col = 0; col < size; col++) {
				// Each null stands for a neighbour that is not dealt yet, or for a wrap check that
				// applies only at the last column or row.
				tiles[col][row].a(ColorPicker.pickExcluding(
						col > 0 ? tiles[col - 1][row].i() : null,
						row > 0 ? tiles[col][row - 1].i() : null,
						col == size - 1 ? tiles[0][row].i() : null,
						row == size - 1 ? tiles[col][0].i() : null));
			}
		}
	}
	
	@Override
	public void stop() {
		setActive(false);
		game.showHighscores();
	}
	
	@Override
	public void reset() {
		swipe.resetCounters();
		
		for(int col = 0; col < size; col++) {
			for(int row = 0; row < size; row++) {
				tiles[col][row].setRemoved(false);
				tiles[col][row].f(1f);
				tiles[col][row].a_(1f, 1f);
			}
		}
		refresh();
	}
	
	/**
	 * Puts every tile back on its cell; tiles that are falling are left to their animation.
	 */
	public void refresh() {
		// A board that is busy is left alone, so calling refresh then does nothing, even from
		// reset.
		if(busy) return;
		
		for(int col = 0; col < size; col++) {
			for(int row = 0; row < size; row++) {
				tiles[col][row].a(getCellSize() * col + getMargin(), getCellSize() * row + getMargin());
			}
		}
	}
	
	@Override
	public void onShake() {
		// A shake deals new colours only during play and never while tiles are moving.
		if(active && !busy)
			start();
	}
	
	/**
	 * Counts the tiles of the tile's colour that follow it along its row (or column), wrapping
	 * round the line; at most size - 1.
	 */
	public int countMatches(Tile tile, int direction, boolean vertical) {
		int[] at = find(tile);
		int count = 0;
		
		for(int i = 1; i < size; i++) {
			// Adding size keeps the index from going negative when direction is -1: column 0, i =
			// 1 gives (0 - 1 + 6) % 6 = 5. This holds only for a direction of 1 or -1.
			Tile next = vertical ? tiles[at[0]][(at[1] + direction * i + size) % size] : tiles[(at[0] + direction * i + size) % size][at[1]];
			if(next.isRemoved() || !next.i().equals(tile.i()))
				break;
			count++;
		}
		return count;
	}
	
	public void swapTiles(Tile a, Tile b) {
		int[] first = find(a);
		int[] second = find(b);
		
		// Only the grid slots change; the tiles stay where they are drawn until they are placed
		// again, for example by refresh.
		tiles[first[0]][first[1]] = b;
		tiles[second[0]][second[1]] = a;
	}
	
	public void moveTile(int fromCol, int fromRow, int toCol, int toRow) {
		// The source slot still holds the same tile afterwards, until the caller overwrites it.
		tiles[toCol][toRow] = tiles[fromCol][fromRow];
	}
	
	public void setTile(Tile tile, int col, int row) {
		tiles[col][row] = tile;
	}
	
	public Tile getTile(int col, int row) {
		return tiles[col][row];
	}
	
	public int getSize() {
		return size;
	}
	
	@Override
	public int getCellSize() {
		return (int)(GameState.getScreenWidth() / size);
	}
	
	/**
	 * A tile's inset inside its cell.
	 */
	public int getMargin() {
		// A cell of 80 gives (int) 3.2 = 3, so the tile is 74 wide.
		return (int)(getCellSize() * 0.04f);
	}
	
	public float getTileSize() {
		return getCellSize() - 2 * getMargin();
	}
	
	@Override
	public int getIndexAt(float position) {
		// The cast truncates toward zero, so -10 gives index 0, as 10 does.
		return (int)(position / getCellSize());
	}
	
	@Override
	public float snapOffset(float offset) {
		// With 80-pixel cells, 130 gives round(1.625) = 2, so 160, and -40 gives round(-0.5) = 0.
		return Math.round(offset / getCellSize()) * getCellSize();
	}
	
	@Override
	public int getMovesCount() {
		return swipe.getMoveCount();
	}
	
	@Override
	public int getFailMovesCount() {
		return swipe.getRevertCount();
	}
	
	public SwipeController getSwipe() {
		return swipe;
	}
	
	@Override
	public void setActive(boolean active) {
		this.active = active;
	}
	
	public boolean isActive() {
		return active;
	}
	
	public void setBusy(boolean busy) {
		this.busy = busy;
	}
	
	public boolean isBusy() {
		return busy;
	}
}
