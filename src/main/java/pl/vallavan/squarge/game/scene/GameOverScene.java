/*
 * Builds the game-over layer: a name field, an add button and a back button stacked below it, and
 * a toast made from the third player_name_dialog string. initScene() must run before any
 * getScene() call, and dialogTexts must be loaded before the field and the toast are built. The
 * add button is created before the back button, which reuses its font. AddButton,
 * ScoreBounceSequence and ShowDialogRunnable read the package-private fields.
 */
package pl.vallavan.squarge.game.scene;

import android.widget.Toast;

import org.andengine.opengl.a.a_2;

import pl.vallavan.squarge.GameActivity;
import pl.vallavan.squarge.R;
import pl.vallavan.squarge.base.SceneHolder;
import pl.vallavan.squarge.base.SizedScene;
import pl.vallavan.squarge.state.GameState;
import pl.vallavan.squarge.state.SceneManager;
import pl.vallavan.squarge.ui.widget.GameButton;
import pl.vallavan.squarge.ui.widget.NameField;

public class GameOverScene extends SceneHolder {
	final String[] dialogTexts;
	final SceneManager manager;
	final GameActivity activity;
	final NameField nameField;
	private final GameButton addButton, backButton;
	final Toast toast;

	public GameOverScene(GameActivity activity,SceneManager manager) {
		this.manager = manager;
		this.activity = activity;
		initScene();

		dialogTexts = activity.getResources().getStringArray(R.array.player_name_dialog);
		nameField = new NameField(0, 0, (0.05f * GameState.getScreenHeight()), activity, dialogTexts, manager.getVertexManager());
		getScene().b(nameField);
		toast = Toast.makeText(activity, dialogTexts[2], Toast.LENGTH_SHORT);


		addButton = createAddButton();
		backButton = createBackButton(addButton.getFont());

		attachButtons(addButton, backButton);
		layoutButtons(addButton, backButton);
		
		restoreName();
	}

	private GameButton createBackButton(a_2 font) {
		return new BackButton(this, "back", activity, manager.getVertexManager(), font);
	}

	private void attachButtons(GameButton... buttons) {
		for (GameButton button : buttons)
			getScene().b(button);
	}

	/**
	 * Stacks the buttons from 45% of screen height downward and centres each one horizontally. A
	 * button whose c() is false is skipped and leaves no gap. With height 1000 and 100-high
	 * buttons, add sits at 450 and back at 450+100+60=610.
	 */
	private void layoutButtons(GameButton... buttons) {
		float y = 0.45f * GameState.getScreenHeight();
		for (GameButton button : buttons) {
			if (!button.c())
				continue;
			button.b((GameState.getScreenWidth() - button.getWidth()) / 2f);
			button.c(y);
			y += button.getHeight() + (GameState.getScreenHeight() * .06f);
		}
	}

	private GameButton createAddButton() {
		return new AddButton(this, "add", activity, manager.getVertexManager());
	}

	private void restoreName() {
		// load the person's name and set it to the text field
		if (manager.getHighScores().getLastPlayer() != null) 
			nameField.setText(manager.getHighScores().getLastPlayer());
	}

	/**
	 * Calls a(0,0) and d(-90f) on the scene, then attaches a GameOverModifier running from -90 to
	 * 0. Because the GAMEOVER screen is set only when it finishes, the buttons stay inert while it
	 * runs.
	 */
	public SizedScene createScene() {
		getScene().a(0,0);
		getScene().d(-90f);
		getScene().a(new GameOverModifier(this, 0.5f,-90f, 0f, org.andengine.d.h.a.a.a()));
		
		return getScene();
	}

	public void resetName() {
		nameField.setText(dialogTexts[0]);
	}

	public NameField getNameField() { return nameField; }
	public GameButton getBackButton() { return backButton; }
	public GameButton getAddButton() { return addButton; }
}
