/*
 * Runs the match cycle after a line of the tile board has been rotated. canCommit finds runs of
 * three or more on either axis, collects them in the shared marked grid and removes them through
 * removeMarked, adding score and time. commit compacts each column and hands tile (0,0) a
 * RefillCallback. refill then respawns the removed tiles and hands tile (0,0) a
 * MatchResolveCallback, which calls canCommit again and either loops back to commit or ends the
 * cycle.
 */
package pl.vallavan.squarge.swipe;

import org.andengine.b.b.b.b;
import org.andengine.c.a.c;
import org.andengine.c.a.g;
import org.andengine.c.a.l;
import org.andengine.c.a.o;
import org.andengine.c.a.q;
import org.andengine.d.h.a.d;
import org.andengine.d.h.a.e;
import pl.vallavan.squarge.core.board.Tile;
import pl.vallavan.squarge.core.board.TileBoard;
import pl.vallavan.squarge.state.ColorPicker;
import pl.vallavan.squarge.state.GameScene;
import pl.vallavan.squarge.state.GameState;

public abstract class BoardLogic {
	protected final SwipeController swipe;
	protected final GameScene game;
	protected final TileBoard board;
	
	protected int lineIndex;
	/**
	 * Indexed [x][y] and fixed at 6×6, so every loop bounded by board.getSize() assumes a size of
	 * at most 6. removeMarked clears it after each use.
	 */
	protected final boolean[][] marked = new boolean[6][6];
	
	public BoardLogic(SwipeController swipe, GameScene game, int lineIndex) {
		this.swipe = swipe;		
		this.game = game;
		
		this.board = (TileBoard) game.getBoard();
		this.lineIndex = lineIndex;
		
		for(int x = 0; x < 6; x++) {
			for(int y = 0; y < 6; y++) {
				marked[x][y] = false;
			}
		}		
	}
	
	/**
	 * Sets the tile's value from ColorPicker.pickExcluding, passing the left neighbour's i()
	 * value, or null in column 0. When the picker returns null, the tile is left unchanged.
	 */
	private void linkToLeft(final int column, final int row) {
		org.andengine.d.d.a left = column > 0 ? board.getTile(column - 1, row).i() : null;
		
		org.andengine.d.d.a right = ColorPicker.pickExcluding(left);
		if(right != null)
			board.getTile(column, row).a(right);
	}
	
	/**
	 * The l part spans from h() to h() plus drop cells: with h() at 150, cellSize 100 and drop 2,
	 * it runs from 150 to 350.
	 */
	private void dropTile(final Tile t, final int drop) {		
		float prev = t.h();
		
		t.a(new q(
				new c(0.4f * GameState.getSpeedFactor()),
				new l(0.3f * GameState.getSpeedFactor(), prev, prev + board.getCellSize() * drop, e.a())
		));		
	}
	
	/**
	 * Removed tiles are taken from the last row upward. Each is reset to the margin row, and the
	 * first part of its q gets empty × 0.2 × speed factor, so a column with 3 removed tiles gets
	 * 0, 0.2 and 0.4. The largest count, max, sets the duration passed with MatchResolveCallback:
	 * 3 gives 0.6 × speed factor.
	 */
	final void refill() {		
		int max = 0;
		
		for(int i = 0; i < board.getSize(); i++) {			
			int empty = 0;
			
			for(int free = board.getSize() - 1; free >= 0; free--) {
				if(board.getTile(i, free).isRemoved()) {
					board.getTile(i, free).a(board.getCellSize() * i + board.getMargin(), board.getMargin());
					linkToLeft(i, free);					
					
					board.getTile(i, free).a_(1f, 0f);
					board.getTile(i, free).f(1f);
					board.getTile(i, free).setRemoved(false);

					board.getTile(i, free).a(new q(
							new c(empty * (0.2f * GameState.getSpeedFactor())),
							new o(0.2f * GameState.getSpeedFactor(), 1f, 1f, 0f, 1f, 0f, 0f),
							new l(0.2f * GameState.getSpeedFactor(), board.getMargin(), board.getCellSize() * free + board.getMargin(), org.andengine.d.h.a.a.a())
					));
					
					empty += 1;
				}
			}
			
			if(empty > max) max = empty;
		}						
		
		Tile t = board.getTile(0, 0);		
		t.a(new b(GameState.getSpeedFactor() * 0.2f * max, new MatchResolveCallback(this)));		
	}
	
	/**
	 * drop counts the removed tiles passed while scanning from the last row up, and each kept tile
	 * pairs with the slot drop rows further on. For rows 0–3 holding kept, removed, kept, removed,
	 * row 2 pairs with row 3 and then row 0 pairs with row 2, which leaves rows 0 and 1 removed.
	 */
	public void commit() {
		board.setBusy(true);
		// Opuszczamy kafelki na miejsce zbitych
		for(int k = 0; k < board.getSize(); k++) {
			int drop = 0;
			
			for(int i = board.getSize() - 1; i >= 0 ; i--) {
				if(!board.getTile(k, i).isRemoved()) {
					if(drop > 0) {
						dropTile(board.getTile(k, i), drop);
						board.swapTiles(board.getTile(k, i), board.getTile(k, i + drop));						
					}
				} else {
					drop += 1;
				}
			}
		}	
		
		// Timer do wstawienia nowych kafelek
		board.getTile(0, 0).a(new b(0.6f * GameState.getSpeedFactor(), new RefillCallback(this)));
	}
	
	/**
	 * Indices wrap around the board. With size 6, x from -1 to 1 marks 5, 0 and 1; size is added
	 * because Java's % keeps the sign. A span of size or more, such as -2 to 4, becomes the whole
	 * line.
	 */
	protected void markRange(int fromX, int fromY, int toX, int toY) {
		if(toX - fromX >= board.getSize() || toY - fromY >= board.getSize()) {
			if(fromX == toX) {
				fromY = 0;
				toY = board.getSize() - 1;
			} else {
				fromX = 0;
				toX = board.getSize() - 1;
			}
		}
		
		for(int i = fromX; i <= toX; i++) {
			for(int j = fromY; j <= toY; j++) {
				int x = i % board.getSize();
				int y = j % board.getSize();
			
				if(x < 0) x += board.getSize();
				if(y < 0) y += board.getSize();
			
				marked[x][y] = true;
			}
		}
	}
	
	/**
	 * The two countMatches results give how far a run reaches before and after (i,j): along the
	 * first index when the flag is false, along the second when it is true. A sum of 2 or more
	 * covers at least three cells. Matches are removed before returning, so a true result means
	 * the board has already changed. Score and time are added only while the time bar is not
	 * finished.
	 */
	public boolean canCommit() {		
		boolean result = false;
		
		for(int i = 0; i < board.getSize(); i++) {
			for(int j = 0; j < board.getSize(); j++) {
				if(!board.getTile(i, j).isRemoved()) {
					int x = board.countMatches(board.getTile(i, j), -1, false);
					int y = board.countMatches(board.getTile(i, j), 1, false);
					
					if(x + y >= 2) {						
						markRange(i - x, j, i + y, j);
						result = true;
					}
										
					x = board.countMatches(board.getTile(i, j), -1, true);
					y = board.countMatches(board.getTile(i, j), 1, true);

					if(x + y >= 2) {						
						markRange(i, j - x, i, j + y);
						result = true;
					}
				}
			}
		}
		
		int amount = removeMarked();		
		if(amount > 0) {			
			if(!game.getTimeBar().isFinished()) {
				game.addScore(amount);
				game.addTime(amount);
			}
		}	
		
		return result;
	}
	
	/**
	 * Counts distinct cells, so a row of 3 and a column of 3 sharing a tile give 5. Every entry is
	 * reset to false on the way.
	 */
	protected int removeMarked() {
		int amount = 0;
		float center = board.getTileSize() / 2;
		
		for(int x = 0; x < board.getSize(); x++) {
			for(int y = 0; y < board.getSize(); y++) {				
				if(marked[x][y]) {
					board.getTile(x, y).setRemoved(true);
					board.getTile(x, y).a(new g(0.5f * GameState.getSpeedFactor(), d.a()));
					board.getTile(x, y).a(new o(0.4f * GameState.getSpeedFactor(), 1f, 0.2f, center, center, d.a()));
					amount += 1;
				}
				
				marked[x][y] = false;
			}
		}		
		
		return amount;
	}
}
