/*
 * Plays a game until its time runs out and checks the game-over screen. It covers the name
 * dialog's input filtering, adding a score under a name, refusal with the default name, and the
 * ways back to the menu. The tests tap entities at their scene centres and press dialog buttons.
 * They read results from the screen state, the scene widgets, toasts and the database.
 */
package pl.vallavan.squarge;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;

import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import pl.vallavan.squarge.state.GameState;
import pl.vallavan.squarge.state.Screen;
import pl.vallavan.squarge.ui.widget.NameField;

public class GameOverTest extends GameTestBase {
	private NameField nameField() {
		return manager().getGameOverScene().getNameField();
	}

	/** Touches the name field and returns the text field of the dialog it opens. */
	private EditText openNameDialog() {
		// Taps the field offset by half of w() and x() from its scene position, then takes the
		// first child of the latest dialog's view as its text box.
		tap(nameField(), nameField().w(), nameField().x());
		return (EditText) ((ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getChildAt(0);
	}

	private void press(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// A short idle lets the click's effects run on the main looper before anything is
		// asserted.
		idle(0.1);
	}

	private void assertBackInMenu() {
		assertEquals(Screen.MENU, GameState.getScreen());
		assertFalse(GameState.isModalOpen());
		// After a finished game the resume button's c() must be false.
		assertFalse(manager().getMenuScene().getResumeButton().c());
	}

	@Test
	public void nameDialogRefusesOtherCharactersAndKeepsTheFieldOnEmptyOkOrCancel() {
		startGame();
		playUntilGameOver();
		EditText input = openNameDialog();
		input.setText("Ann-1");
		// Text holding a hyphen is dropped whole. A ten-character text of letters, digits and a
		// space is cut to its first eight characters, "Ann 4567".
		assertEquals("", input.getText().toString());
		input.setText("Ann 456789");
		assertEquals("Ann 4567", input.getText().toString());
		input.setText("");
		// Both an empty OK and a Cancel leave the placeholder "Your name" in the field.
		press(BUTTON_POSITIVE);
		assertEquals("Your name", nameField().getText());

		openNameDialog().setText("Bob");
		press(BUTTON_NEGATIVE);
		assertEquals("Your name", nameField().getText());
	}

	@Test
	public void addStoresTheScoreAndReturnsToTheMenu() {
		startGame();
		playUntilGameOver();
		openNameDialog().setText("Ann");
		press(BUTTON_POSITIVE);

		tap(manager().getGameOverScene().getAddButton());
		// Three seconds covers the change back to the menu.
		idle(3);

		assertBackInMenu();
		// No moves were made, so the stored row has score 0 at level 1, and the highest
		// achievements match it.
		assertEquals(Arrays.asList("Ann,0,1"), query("select player, score, level from highscores"));
		assertEquals(Arrays.asList("highestLevel,1", "highestScore,0"),
				query("select achievement, value from achievements where achievement like ?", "highest%"));
		// Entries 3 to 5 of page 0 are the first row's rank, name and score, after the three
		// heading texts.
		assertEquals(Arrays.asList("1.", "Ann", "0"), texts(page(0)).subList(3, 6));
	}

	@Test
	public void addWithTheDefaultNameWarnsBouncesAndStoresNothing() {
		startGame();
		playUntilGameOver();

		tap(manager().getGameOverScene().getAddButton());
		// After 0.1 s the warning toast is shown, a modal is open and the label is scaled above
		// 1.05.
		idle(0.1);
		assertEquals("Please enter your name first", ShadowToast.getTextOfLatestToast());
		assertTrue(GameState.isModalOpen());
		assertTrue(nameField().getLabel().getScaleX() > 1.05f);

		// Half a second later the bounce has ended: scale back to 1, modal closed, still on the
		// game-over screen with nothing stored.
		idle(0.5);
		assertFalse(GameState.isModalOpen());
		assertEquals(1f, nameField().getLabel().getScaleX(), 0.001f);
		assertEquals(Screen.GAMEOVER, GameState.getScreen());
		assertEquals(0, query("select * from highscores").size());
		assertEquals(0, query("select * from achievements where achievement like ?", "highest%").size());
	}

	@Test
	public void backButtonAndBackKeysReturnToTheMenu() {
		startGame();
		playUntilGameOver();

		tap(manager().getGameOverScene().getBackButton());
		idle(3);
		assertBackInMenu();
		assertEquals(0, query("select * from highscores").size());

		tap(manager().getMenuScene().getHighscoresButton());
		idle(3);
		assertEquals(Screen.HIGHSCORES, GameState.getScreen());
		// Back from the highscores returns to the menu without finishing the activity; a second
		// back from the menu finishes it.
		backKey();
		idle(3);
		assertBackInMenu();
		assertFalse(activity.isFinishing());

		backKey();
		assertTrue(activity.isFinishing());
	}
}
