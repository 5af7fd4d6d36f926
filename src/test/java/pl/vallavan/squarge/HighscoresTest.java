/*
 * Checks the three highscores pages: the top-ten table, the statistics and the info page. It
 * covers turning them with horizontal swipes, the pro button, and a shake that offers to delete
 * stored data. Each test stores eleven scores and a total game time, starts the game and opens the
 * highscores from the menu. It then sends touches and accelerometer readings. Results are read
 * from page texts, the page indicator, started intents, dialogs, toasts and the database.
 */
package pl.vallavan.squarge;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;
import java.util.List;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import pl.vallavan.squarge.game.scene.HighscoresScene;
import pl.vallavan.squarge.state.GameState;
import pl.vallavan.squarge.state.Screen;
import pl.vallavan.squarge.stats.Achievement;
import pl.vallavan.squarge.stats.AchievementRules;
import pl.vallavan.squarge.stats.AchievementStore;
import pl.vallavan.squarge.stats.DatabaseConfig;
import pl.vallavan.squarge.stats.DatabaseHelper;
import pl.vallavan.squarge.stats.HighScoreDao;

public class HighscoresTest extends GameTestBase {
	/**
	 * A third of a 320-pixel width; the indicator is expected at the page number times this, for
	 * example about 213.33 on page 2.
	 */
	private static final float THIRD = 320 / 3f;
	private Sensor accelerometer;

	/**
	 * With an accelerometer, eleven stored rows (P0 to P10 scoring ten times their number) and
	 * 125 s of game time, starts the game and opens the highscores from the menu.
	 */
	private void openHighscores() {
		Context app = RuntimeEnvironment.getApplication();
		accelerometer = addAccelerometer();
		HighScoreDao scores = new HighScoreDao(new DatabaseHelper(app, new DatabaseConfig()));
		// Eleven rows, so P0 with score 0 falls outside the top ten and the tenth row shown is P1
		// with 10.
		for (int i = 0; i <= 10; i++) {
			scores.save("P" + i, 10 * i, 1);
		}
		// 125 seconds of total game time, expected on the statistics page as "2m 5s".
		new AchievementStore(new DatabaseHelper(app, new DatabaseConfig())).recordValue(Achievement.totalGameTime, 125);
		startGame();
		tap(manager().getMenuScene().getHighscoresButton());
		idle(3);
	}

	private void swipe(float fromX, float toX) {
		// Every swipe runs at height 300 with one move halfway, and one second lets the page
		// settle.
		touch(ACTION_DOWN, fromX, 300);
		touch(ACTION_MOVE, (fromX + toX) / 2, 300);
		touch(ACTION_UP, toX, 300);
		idle(1);
	}

	private void assertPage(int page) {
		assertEquals(page, manager().getHighscoresScene().getCurrentPage());
		Object indicator = field(manager().getHighscoresScene(), HighscoresScene.class, "pageIndicator");
		assertEquals(page * THIRD, ((org.andengine.c.a_2) indicator).g(), 0.01f);
	}

	/** A reading at rest, then a strong one; returns the latest dialog. */
	private AlertDialog shake() {
		shake(accelerometer, SensorManager.GRAVITY_EARTH, 30);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void swipesTurnThePages() {
		openHighscores();
		assertEquals(Screen.HIGHSCORES, GameState.getScreen());
		List<String> top = texts(page(0));
		// The first three texts are the title and column headings, then three per row: rank, name,
		// score. Row ten thus starts at 3 + 3 × 9 = 30.
		assertEquals(Arrays.asList("Top ten", "Name", "Score", "1.", "P10", "100", "2.", "P9", "90"), top.subList(0, 9));
		assertEquals(Arrays.asList("10.", "P1", "10"), top.subList(30, 33));

		swipe(200, 120);
		assertPage(1);
		AchievementStore store = new AchievementStore(new DatabaseHelper(activity, new DatabaseConfig()));
		List<String> stats = texts(page(1));
		for (int i = 0; i < 10; i++) {
			// Values sit at index 2 + 2i, one per achievement index, each behind its label; index
			// 4 holds the value for index 1, the game time.
			assertEquals(store.formatValue(AchievementRules.fromIndex(i)), stats.get(2 + 2 * i));
		}
		assertEquals("2m 5s", stats.get(4));

		swipe(200, 120);
		assertPage(2);
		assertEquals(Arrays.asList("Info", "Squarge Pro", "The same game", "without ads", "Tap below to get it"), texts(page(2)));
		// The last page must report c() true and hold the pro button among its children.
		assertTrue(page(2).c() && page(2).getChildren().contains(manager().getHighscoresScene().getProButton()));

		swipe(120, 200);
		assertPage(1);
		// Swiping back gives page 1 a c() of true and page 2 a c() of false.
		assertTrue(page(1).c());
		assertFalse(page(2).c());
	}

	@Test
	public void swipesOfAFifthOrPastTheEndsDoNothing() {
		openHighscores();
		// A rightward swipe on page 0 does nothing.
		swipe(120, 200);
		assertPage(0);
		// A 64-pixel move, exactly a fifth of 320, does not turn the page, while 65 pixels does.
		swipe(200, 136);
		assertPage(0);
		swipe(200, 135);
		assertPage(1);
		swipe(200, 120);
		// A third leftward swipe, from page 2, keeps the last page.
		swipe(200, 120);
		assertPage(2);
	}

	@Test
	public void proButtonOpensTheStoreOnlyOnTheLastPage() {
		openHighscores();
		org.andengine.c.Shape pro = (org.andengine.c.Shape) manager().getHighscoresScene().getProButton();
		// On pages 0 and 1 the tap starts no activity; the loop swipes on after each check.
		for (int page = 0; page < 2; page++) {
			tap(pro, pro.w(), pro.x());
			assertNull(shadowOf(activity).getNextStartedActivity());
			swipe(200, 120);
		}

		tap(pro, pro.w(), pro.x());

		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=pl.vallavan.squargepro", intent.getDataString());
	}

	@Test
	public void shakeOffersToDeleteAndConfirmingEmptiesTheTables() {
		openHighscores();
		// Before deletion the name field already shows the top scorer's name.
		assertEquals("P10", manager().getGameOverScene().getNameField().getText());

		AlertDialog dialog = shake();
		// The dialog's texts come from a five-entry string array: title, message, the two button
		// labels, then the toast shown after deletion.
		String[] texts = activity.getResources().getStringArray(R.array.delete_highscores);
		assertEquals(texts[0], shadowOf(dialog).getTitle());
		assertEquals(texts[1], shadowOf(dialog).getMessage());
		assertEquals(texts[2], dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
		assertEquals(texts[3], dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0.1);

		assertEquals(texts[4], ShadowToast.getTextOfLatestToast());
		assertEquals(0, query("select * from highscores").size());
		assertEquals(0, query("select * from achievements").size());
		// After confirming, both tables are empty, every row shows dashes, the time reads "0s" and
		// the name field falls back to "Your name".
		assertEquals(Arrays.asList("1.", "-", "-"), texts(page(0)).subList(3, 6));
		assertEquals(Arrays.asList("10.", "-", "-"), texts(page(0)).subList(30, 33));
		assertEquals("0s", texts(page(1)).get(4));
		assertEquals("Your name", manager().getGameOverScene().getNameField().getText());
		assertFalse(GameState.isModalOpen());
	}

	@Test
	public void shakeOnTheInfoPageOpensNothingAndCancelKeepsTheTables() {
		openHighscores();
		swipe(200, 120);
		swipe(200, 120);
		// On the info page a shake opens no dialog, so the latest dialog is still null.
		assertNull(shake());

		swipe(120, 200);
		// Cancelling keeps all eleven rows, the shown texts and the name in the field.
		shake().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle(0.1);

		assertFalse(GameState.isModalOpen());
		assertEquals(11, query("select * from highscores").size());
		assertEquals("P10", texts(page(0)).get(4));
		assertEquals("2m 5s", texts(page(1)).get(4));
		assertEquals("P10", manager().getGameOverScene().getNameField().getText());
	}
}
