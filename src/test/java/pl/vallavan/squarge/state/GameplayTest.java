/*
 * Plays whole games through touch, key, sensor and lifecycle events in Robolectric, then checks
 * the board, score, time bar, the static GameState and the stored statistics. The helpers paint a
 * known colour layout on the 6 by 6 board so that runs of three appear only where a test places
 * them. They turn board cells into screen touches using the cell size and board offset, and they
 * assert that the board has settled. Each test starts with play(), acts, lets time pass with idle
 * and then checks.
 */
package pl.vallavan.squarge.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;
import java.util.Random;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import pl.vallavan.squarge.GameTestBase;
import pl.vallavan.squarge.core.board.Tile;
import pl.vallavan.squarge.core.board.TileBoard;
import pl.vallavan.squarge.stats.Achievement;
import pl.vallavan.squarge.stats.AchievementStore;
import pl.vallavan.squarge.stats.DatabaseConfig;
import pl.vallavan.squarge.stats.DatabaseHelper;
import pl.vallavan.squarge.stats.HighScoreDao;

public class GameplayTest extends GameTestBase {
	/**
	 * These are the cell size and the board's top-left corner on screen; drag and the raw touches
	 * build their points from them, so touches land on the intended cells only while these match
	 * the layout.
	 */
	private static final float CELL = 53, BOARD_X = 1, BOARD_Y = 151;

	private void play() {
		startGame();
		newGame();
	}

	private GameScene game() { return manager().getGameScene(); }
	private TileBoard board() { return (TileBoard) game().getBoard(); }
	private TimeBar bar() { return game().getTimeBar(); }

	/** Colours a tile by palette index, the board as (col + 2 * row) % 6 unless given. */
	private void paint(int[][] overrides) {
		// The base pattern has no run of three: column 0 reads 0,2,4,0,2,4 down its rows and row 0
		// reads 0 to 5 across, because neighbours differ by 2 down and by 1 across, mod 6.
		for (int c = 0; c < 6; c++)
			for (int r = 0; r < 6; r++)
				board().getTile(c, r).a(ColorPicker.getColor((c + 2 * r) % 6));
		// Each override is {column, row, palette index} and is applied over the base pattern.
		for (int[] o : overrides)
			board().getTile(o[0], o[1]).a(ColorPicker.getColor(o[2]));
	}

	private org.andengine.d.d.a[][] colours() {
		org.andengine.d.d.a[][] result = new org.andengine.d.d.a[6][6];
		for (int c = 0; c < 6; c++)
			for (int r = 0; r < 6; r++)
				result[c][r] = board().getTile(c, r).i();
		return result;
	}

	/** The board holds no run of three and every tile stands on its cell. */
	private void assertSettled() {
		assertFalse(board().isBusy());
		for (int c = 0; c < 6; c++)
			for (int r = 0; r < 6; r++) {
				Tile t = board().getTile(c, r);
				assertFalse(t.isRemoved());
				// For each of the two line directions chosen by the flag, the matches on both
				// sides must total under two, so no tile is part of a run of three.
				assertTrue(board().countMatches(t, -1, false) + board().countMatches(t, 1, false) < 2);
				assertTrue(board().countMatches(t, -1, true) + board().countMatches(t, 1, true) < 2);
				// A tile stands on its cell when its position is the margin plus CELL times its
				// column or row.
				assertEquals(CELL * c + board().getMargin(), t.g(), 0.01f);
				assertEquals(CELL * r + board().getMargin(), t.h(), 0.01f);
			}
	}

	/** Drags from the centre of a cell by whole cells. */
	private void drag(int col, int row, int cols, int rows) {
		// Cell (3,1) starts at x = 1 + 159 + 26.5 = 186.5 and y = 151 + 53 + 26.5 = 230.5.
		float x = BOARD_X + CELL * col + CELL / 2, y = BOARD_Y + CELL * row + CELL / 2;
		touch(MotionEvent.ACTION_DOWN, x, y);
		// A halfway move comes before the final point, so the board sees an intermediate position
		// as it would from a finger.
		touch(MotionEvent.ACTION_MOVE, x + cols * CELL / 2, y + rows * CELL / 2);
		touch(MotionEvent.ACTION_MOVE, x + cols * CELL, y + rows * CELL);
		touch(MotionEvent.ACTION_UP, x + cols * CELL, y + rows * CELL);
	}

	private String stat(Achievement achievement) {
		// A fresh store over the same database reads what the game saved and returns it as text.
		return new AchievementStore(new DatabaseHelper(activity, new DatabaseConfig())).formatValue(achievement);
	}

	@Test
	public void newGameTurnsTheHudInAndRunsTheTimer() {
		play();
		assertEquals(Screen.GAME, GameState.getScreen());
		assertFalse(GameState.isModalOpen());
		assertEquals(0, game().getBoardView().getRotation(), 0.01f);
		assertEquals(36, game().getBoardView().getChildren().size());
		float before = bar().remaining;
		idle(1);
		assertTrue(bar().remaining < before - 50);
		assertSettled();
	}

	@Test
	public void swipeClearsARunThenAChainAndIgnoresTouchesWhileFalling() {
		// After play, the picker's random source gets seed 7, so tiles that fall in have the same
		// colours on every run; the exact chain score below relies on this.
		play();
		((Random) field(null, ColorPicker.class, "random")).setSeed(7);
		// Column 3 one cell down lines up row 5 from column 2 to 4; their fall lines up row 4.
		paint(new int[][] { { 2, 5, 2 }, { 4, 5, 2 }, { 3, 4, 2 }, { 1, 4, 2 } });
		assertSettled();
		// With the bar set to 2000, the 2250 checked below shows that clearing three tiles adds
		// 250.
		bar().remaining = 2000;
		drag(3, 1, 0, 1);
		// The run is scored on release, before any idle: three tiles give 3.
		assertEquals(3, game().getScoreLabel().getScore());
		assertEquals(2250, bar().remaining, 1);
		assertTrue(board().isBusy());

		// A drag while the board is still busy is ignored, so the moves count stays at 1.
		drag(0, 0, 1, 0);
		assertEquals(1, board().getMovesCount());
		idle(5);
		// The fall lines up row 4, which adds 3 more for a total of 6, and no move counts as
		// failed.
		assertEquals(6, game().getScoreLabel().getScore());
		assertEquals(0, board().getFailMovesCount());
		assertSettled();
	}

	@Test
	public void swipeWithoutARunSlidesTheLineBack() {
		play();
		paint(new int[0][]);
		org.andengine.d.d.a[][] before = colours();
		// Sliding row 2 one cell right makes no run on the base pattern, so the line slides back
		// and every colour is as before.
		drag(2, 2, 1, 0);
		idle(1);
		assertArrayEqualsDeep(before, colours());
		assertSettled();
		assertEquals(1, board().getFailMovesCount());
		assertEquals(0, game().getScoreLabel().getScore());
	}

	/**
	 * Compares the inner array at each index of expected with assertArrayEquals.
	 */
	private static void assertArrayEqualsDeep(Object[][] expected, Object[][] actual) {
		for (int i = 0; i < expected.length; i++)
			org.junit.Assert.assertArrayEquals(expected[i], actual[i]);
	}

	@Test
	public void passingTheGoalRaisesTheLevel() {
		play();
		idle(1);
		// 15 points at once pass the first goal; the checks below pin the level-2 refill, drain
		// rate and the speed factor of 0.85 times 0.98.
		game().addScore(15);
		assertEquals(2, game().getScoreLabel().getLevel());
		assertEquals(4000, bar().remaining, 0.01f);
		assertEquals(1.2f, bar().drainRate, 0.001f);
		assertEquals(0.85f * 0.98f, GameState.getSpeedFactor(), 0.0001f);
		// The labels change over time, so time passes before the private scoreText field is read.
		idle(1.5);
		assertEquals("183", ((org.andengine.c.f.b_2) field(game().getScoreLabel(), ScoreCounter.class, "scoreText")).C().toString());
		assertEquals("2", game().getScoreLabel().levelText.C().toString());
	}

	@Test
	public void timeOutEndsTheGameStoresTheStatisticsAndClearsACutOffDrag() {
		// A saved high score is stored before play, so the game-over name field comes filled with
		// its name.
		new HighScoreDao(new DatabaseHelper(RuntimeEnvironment.getApplication(), new DatabaseConfig())).save("Bob", 5, 1);
		play();
		paint(new int[0][]);
		// This failed slide is the single move and single failed move checked in the statistics
		// below.
		drag(2, 2, 1, 0);
		idle(1);
		// A drag is left open when time runs out; the game must still end, and the later up event
		// must not spoil the next game.
		touch(MotionEvent.ACTION_DOWN, BOARD_X + CELL / 2, BOARD_Y + CELL / 2);
		touch(MotionEvent.ACTION_MOVE, BOARD_X + CELL, BOARD_Y + CELL / 2);
		// With only 5 left, the bar runs out within the next idle.
		bar().remaining = 5;
		idle(1.5);
		assertEquals(Screen.GAMEOVER, GameState.getScreen());
		assertFalse(GameState.isLocked());
		assertEquals(0, manager().getGameOverScene().getScene().getRotation(), 0.01f);
		assertEquals("Bob", manager().getGameOverScene().getNameField().getText());
		assertEquals("1", stat(Achievement.gamesCount));
		assertEquals("1", stat(Achievement.movesCount));
		assertEquals("1", stat(Achievement.failMovesCount));
		// No shake happened, so that count is 0.
		assertEquals("0", stat(Achievement.shackesCount));

		touch(MotionEvent.ACTION_UP, BOARD_X + CELL, BOARD_Y + CELL / 2);
		// After leaving game over by back key and starting a new game, the first swipe must score,
		// which shows the open drag was cleared.
		backKey();
		idle(3);
		newGame();
		// Column 3 two cells up lines up row 2 from column 2 to 4.
		paint(new int[][] { { 2, 2, 2 }, { 3, 4, 2 } });
		drag(3, 4, 0, -2);
		assertEquals(3, game().getScoreLabel().getScore());
	}

	@Test
	public void backKeyPausesAndResumeContinues() {
		play();
		paint(new int[0][]);
		org.andengine.d.d.a[][] before = colours();
		backKey();
		idle(1.5);
		assertEquals(Screen.MENU, GameState.getScreen());
		assertTrue(manager().getMenuScene().getResumeButton().c());
		float remaining = bar().remaining;
		// While paused, the bar must hold still over a second of idle.
		idle(1);
		assertEquals(remaining, bar().remaining, 0.01f);

		tap(manager().getMenuScene().getResumeButton());
		idle(1.5);
		assertEquals(Screen.GAME, GameState.getScreen());
		// Resuming keeps the same board, and the timer runs again.
		assertArrayEqualsDeep(before, colours());
		assertTrue(bar().remaining < remaining);
	}

	@Test
	public void shakeDealsTheBoardAgainOnceInTwoSeconds() {
		// The accelerometer is added before play so the shake detector has a sensor to register
		// with.
		Sensor sensor = addAccelerometer();
		play();
		paint(new int[0][]);
		org.andengine.d.d.a[][] before = colours();
		// These readings count as one shake: the board is dealt again and must still settle with
		// no run of three.
		shake(sensor, SensorManager.GRAVITY_EARTH, 30, SensorManager.GRAVITY_EARTH, 30);
		assertEquals(1, game().getShakeDetector().getShakeCount());
		assertFalse(Arrays.deepEquals(before, colours()));
		assertSettled();

		// Ending the game stores the shake count among the statistics.
		bar().remaining = 5;
		idle(1.5);
		assertEquals("1", stat(Achievement.shackesCount));
	}

	@Test
	public void activityPauseReturnsToTheMenuAndResumeLetsInputBackIn() {
		addAccelerometer();
		play();
		// Pausing the activity sends the game to the menu, stops the bar and unregisters the shake
		// listener; resume registers it again.
		controller.pause();
		assertEquals(Screen.MENU, GameState.getScreen());
		assertFalse(bar().isRunning());
		assertFalse(shadowOf(sensors()).hasListener(game().getShakeDetector()));

		controller.resume();
		assertTrue(shadowOf(sensors()).hasListener(game().getShakeDetector()));
		// A short idle lets the resume settle before the modal flag is checked and Resume is
		// tapped.
		idle(0.1);
		assertFalse(GameState.isModalOpen());
		tap(manager().getMenuScene().getResumeButton());
		idle(1.5);
		assertEquals(Screen.GAME, GameState.getScreen());
		assertTrue(bar().isRunning());
	}
}
