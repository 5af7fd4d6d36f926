/*
 * Builds one game from a tile board, a time bar, a score counter and a shake detector, and routes
 * events between them. Board moves feed addScore and addTime, the score counter calls nextLevel
 * once a goal is passed, and the time bar's handler calls endGame when time runs out, which saves
 * stats on the UI thread. start() resets every part and must run before each game.
 */
package pl.vallavan.squarge.state;

import android.content.Context;

import pl.vallavan.squarge.GameActivity;
import pl.vallavan.squarge.R;
import pl.vallavan.squarge.base.SizedScene;
import pl.vallavan.squarge.stats.Achievement;
import pl.vallavan.squarge.stats.AchievementStore;
import pl.vallavan.squarge.stats.DatabaseConfig;
import pl.vallavan.squarge.stats.DatabaseHelper;
import pl.vallavan.squarge.view.board.Board;
import pl.vallavan.squarge.view.board.BoardView;
import pl.vallavan.squarge.core.board.TileBoard;

public class GameScene {
	private final Context context;
	private final SceneManager sceneManager;
	private final Board board;
	private final SizedScene boardView;
	private final TimeBar timeBar;
	private final ScoreCounter scoreLabel;
	private final ShakeDetector shakeDetector;
	private final AchievementStore stats;
	
	public GameScene(Context context, SceneManager sceneManager) {
		this.context = context;
		this.sceneManager = sceneManager;
		
		float scoreHeight;
		// A quarter of the space above the square board, which is the time bar's height, so the
		// score label starts just below it; a 720 by 1280 screen gives 140.
		scoreHeight = (GameState.getScreenHeight() - GameState.getScreenWidth()) * 1 / 4;
		
		board = new TileBoard(this, sceneManager.getVertexManager());
		boardView = new BoardView(board);
		
		// The board is as wide as the screen and sits below the top strip of height minus width,
		// shifted by the margin on both axes.
		boardView.a(getMargin(), GameState.getScreenHeight() - GameState.getScreenWidth() + getMargin());
		
		timeBar = new TimeBar(this, sceneManager.getVertexManager());

		scoreLabel = new ScoreCounter(context.getResources().getString(R.string.score), this, sceneManager.getVertexManager());
		scoreLabel.getScene().a(getMargin(), scoreHeight + 2 * getMargin());
		
		// ShakeDetector reads getBoard() in its constructor, so board must already be assigned
		// here.
		shakeDetector = new ShakeDetector(context, sceneManager, this);
		
		stats = new AchievementStore(new DatabaseHelper(context, new DatabaseConfig()));
	}

	/**
	 * Resets the time bar, which leaves its timer paused, then the score and level, then activates
	 * and restarts the board and restores the base speed factor.
	 */
	public void start() {
		timeBar.resetAll();
		scoreLabel.reset();
	
		board.setActive(true);
		board.reset();
		board.start();
		
		GameState.resetSpeed();
	}
	
	public void saveHighscore(String name) {
		// Saves a highscore entry under the given name with the current score and level.
		sceneManager.getHighScores().save(name, (int)scoreLabel.getScore(), scoreLabel.getLevel());
		sceneManager.getHighscoresScene().refreshFirstPage();
	}

	/**
	 * Score is only added while the timer is running.
	 */
	public void addScore(int clearedCount) {
		if(timeBar.isRunning())
			scoreLabel.addMove(clearedCount);
	}

	public void addTime(int points) {
		timeBar.addTime(points); 
	}
	
	/**
	 * Called from ScoreCounter.addMove once the score passes the level goal; besides raising the
	 * level it refills the time and makes it drain faster.
	 */
	public void nextLevel() {
		scoreLabel.levelUp();		
		timeBar.resetTime();
		timeBar.increaseDrainRate();
		
		GameState.decaySpeed();
	}
	
	/**
	 * Stats are saved through runOnUiThread, so the context given to the constructor has to be a
	 * GameActivity.
	 */
	public void endGame() {
		GameState.setLocked(false);
		
		((GameActivity)context).runOnUiThread(new GameOverRunnable(this));
		board.stop();
	}	

	public void showHighscores() {
		// Shows the game-over layer freshly made by createScene.
		sceneManager.showLayer(sceneManager.getGameOverScene().createScene());
	}

	/**
	 * Each game counts once toward the games total, and the same elapsed time feeds both the
	 * longest-game and total-time records.
	 */
	public void saveStats() {
		stats.recordValue(Achievement.gamesCount, 1.0);
		stats.recordValue(Achievement.longestGame, timeBar.getElapsed());
		stats.recordValue(Achievement.totalGameTime, timeBar.getElapsed());
		stats.recordValue(Achievement.movesCount, board.getMovesCount());
		stats.recordValue(Achievement.failMovesCount, board.getFailMovesCount());
		stats.recordValue(Achievement.shackesCount, shakeDetector.getShakeCount());
		stats.recordValue(Achievement.blocksInMove, scoreLabel.getMaxBlocksInMove());
		stats.recordValue(Achievement.pointsInMove, scoreLabel.getMaxPointsInMove());

		sceneManager.getHighscoresScene().refreshMiddlePage();
	}

	/**
	 * Records the final level and score as candidates for the highest-level and highest-score
	 * records.
	 */
	public void saveRecords() {		
		stats.recordValue(Achievement.highestLevel, scoreLabel.getLevel());
		stats.recordValue(Achievement.highestScore, scoreLabel.getScore());
		sceneManager.getHighscoresScene().refreshMiddlePage();
	}
	
	/**
	 * Called after the stats database is recreated, so the highscore pages and the game-over name
	 * field match the emptied data.
	 */
	public void resetScreens() {
		sceneManager.getHighscoresScene().refreshMiddlePage();
		sceneManager.getHighscoresScene().clearFirstPage();
		sceneManager.getHighscoresScene().refreshFirstPage();
		sceneManager.getGameOverScene().resetName();
	}
	
	public Board getBoard() {
		return board;
	}

	public ScoreCounter getScoreLabel() {
		return scoreLabel;
	}
	
	public TimeBar getTimeBar() {
		return timeBar;
	}

	public SizedScene getBoardView() {
		return boardView;
	}

	public ShakeDetector getShakeDetector() {
		return shakeDetector;
	}

	// Width left over after fitting six equal columns, split between both sides
	public float getMargin() {
		// Example: a screen 1000 wide fits six columns of 166, leaving 4, so the margin is 2.
		return (GameState.getScreenWidth() - (int)(GameState.getScreenWidth() / 6) * 6) / 2;
	}
}
