/*
 * Builds the main menu, a centred title above resume, new-game and highscores buttons, and runs
 * the switches between the menu and the HUD layer that holds the game. enterGame() and enterMenu()
 * animate the switch and leave the screen and modal updates to completion sequences.
 * returnToMenu() does the switch at once, without animation. The resume button starts hidden, and
 * enterMenu() hides it again after a game-over.
 */
package pl.vallavan.squarge.game.scene;

import org.andengine.c.f.b_2;
import org.andengine.opengl.a.a_2;
import org.andengine.opengl.d.e;

import pl.vallavan.squarge.GameActivity;
import pl.vallavan.squarge.R;
import pl.vallavan.squarge.base.SceneHolder;
import pl.vallavan.squarge.base.SizedScene;
import pl.vallavan.squarge.state.ColorPicker;
import pl.vallavan.squarge.state.GameState;
import pl.vallavan.squarge.state.SceneManager;
import pl.vallavan.squarge.state.Screen;
import pl.vallavan.squarge.ui.widget.FontFactory;
import pl.vallavan.squarge.ui.widget.GameButton;

public class MenuScene extends SceneHolder {
	private final a_2 font;
	private final e vertexManager;
	final GameActivity activity;
	final SceneManager manager;
	private final SizedScene hudLayer;

	public GameButton resumeButton, newGameButton, highscoresButton;

	public MenuScene(SceneManager manager, GameActivity activity, e vertexManager) {
		initScene();
		this.activity = activity;
		this.vertexManager = vertexManager;
		this.manager = manager;
		this.hudLayer = manager.getResultLayer();

		// Font height is two thirds of 17% of screen height; for a 1200-high screen that is
		// 1200*0.17*2/3 = 136.
		font = FontFactory.createFont("RobotoLight", GameState.getScreenHeight() * 0.17f * 2.0f / 3.0f, 5);
		createTitle(activity.getResources().getString(R.string.app_title));

		resumeButton = createResumeButton();
		newGameButton = createNewGameButton(resumeButton.getFont());
		highscoresButton = createHighscoresButton(resumeButton.getFont());

		attachButtons(resumeButton, newGameButton, highscoresButton);
		layoutButtons(resumeButton, newGameButton, highscoresButton);
		hideResumeButton();
	}

	private void createTitle(String title) { 
		b_2 text = new b_2(0, 0, font, title, manager.getVertexManager());
		text.a(ColorPicker.getColor(2));
		text.a((getScene().getWidth() - text.w()) / 2f, (GameState.getScreenHeight() * .1f));
		getScene().b(text);	
	}	

	private GameButton createNewGameButton(a_2 font) {
		return new NewGameButton(this, "newgame", activity, vertexManager, font);
	}

	/**
	 * newGame chooses between starting a fresh game and resuming. The modal flag is set first, so
	 * no button reacts while the menu and HUD sequences run.
	 */
	void enterGame(boolean newGame) {
		GameState.setModalOpen(true);

		activity.hideAdOnUiThread();
		manager.showLayer(hudLayer);
		if(newGame) manager.getGameScene().start();

		getScene().a(new org.andengine.c.a.q(
				new org.andengine.c.a.n(0.5f, 0f, 30f, org.andengine.d.h.a.a.a()),
				new org.andengine.c.a.j(0.3f, 0, 0, 0, getScene().getHeight(), org.andengine.d.h.a.b.a())));
		
		hudLayer.a(0,0);
		hudLayer.d(-90f);
		hudLayer.a(new GameEnterSequence(this, new org.andengine.c.a.h[]{
				new org.andengine.c.a.c(0.7f),
				new org.andengine.c.a.n(0.5f, -90f, 0f, org.andengine.d.h.a.a.a())
		}, newGame));
	}

	private void attachButtons(GameButton... buttons) {
		for(GameButton button : buttons)
			getScene().b(button);
	}

	private GameButton createHighscoresButton(a_2 font) {
		return new HighscoresButton(this, "highscores", activity, vertexManager, font);
	}

	/**
	 * Same stacking as the game-over scene, but from 28% of screen height. Re-running it after
	 * hiding or showing resume moves the other two buttons up or down one slot.
	 */
	private void layoutButtons(GameButton... buttons) {
		float y = 0.28f * GameState.getScreenHeight();
		for(GameButton button : buttons) {
			if(!button.c()) continue;
			button.b((GameState.getScreenWidth() - button.getWidth()) / 2f);
			button.c(y);
			y += button.getHeight() + (GameState.getScreenHeight() * .06f);
		}
	}

	private GameButton createResumeButton() {
		return new ResumeButton(this, "resume", activity, vertexManager);
	}

	private void hideResumeButton() {
		resumeButton.a(false);
		layoutButtons(resumeButton, newGameButton, highscoresButton);
	}

	final void showResumeButton() {
		resumeButton.a(true);
		layoutButtons(resumeButton, newGameButton, highscoresButton);
	}

	public GameButton getResumeButton() { return resumeButton; }
	public GameButton getNewGameButton() { return newGameButton; }
	public GameButton getHighscoresButton() { return highscoresButton; }

	public void enterMenu() {
		// One exit sequence is built up front and attached to at most one layer, depending on
		// which screen is being left.
		org.andengine.c.a.q seq = new MenuExitSequence(this, new org.andengine.c.a.n(0.5f, 0f, 30f, org.andengine.d.h.a.a.a()),
				new org.andengine.c.a.j(0.3f, 0, 0, 0, getScene().getHeight(), org.andengine.d.h.a.b.a()));

		manager.showLayer(getScene());

		switch (GameState.getScreen()) {
		case GAME:
			hudLayer.a(seq);
			break;
		// After a game-over the resume button is hidden. ResumeSequence replaces MenuExitSequence
		// here, and it also hides the game-over scene when it ends.
		case GAMEOVER:
			hideResumeButton();
			hudLayer.a(new ResumeSequence(this, new org.andengine.c.a.n(0.5f, 0f, 30f, org.andengine.d.h.a.a.a()),
					new org.andengine.c.a.j(0.3f, 0, 0, 0, getScene().getHeight(), org.andengine.d.h.a.b.a())));
			break;
		case HIGHSCORES:
			manager.getHighscoresScene().getArea().a(seq);
			break;
		// Any other screen, MENU included, gets no exit sequence; only the menu scene's
		// MenuEnterSequence below runs.
		default:
		}	

		getScene().a(0, 0);
		getScene().d(-90f);	
		getScene().a(new MenuEnterSequence(this, new org.andengine.c.a.c(0.7f), 
				new org.andengine.c.a.n(0.5f, -90f, 0f, org.andengine.d.h.a.a.a())));
	}

	/**
	 * Instant counterpart of enterMenu. The HUD or highscores area gets a(0, scene height) and is
	 * hidden, the menu scene is reset, and the screen and modal flag are set directly. On GAMEOVER
	 * or MENU only the menu is reset.
	 */
	public void returnToMenu() {
		activity.refreshAdOnUiThread();
		manager.showLayer(getScene());

		if (GameState.getScreen() == Screen.GAME) {
			hudLayer.a(0, getScene().getHeight());
			manager.hideLayer(hudLayer);
		}
		else if (GameState.getScreen() == Screen.HIGHSCORES) {
			manager.getHighscoresScene().getArea().a(0, getScene().getHeight());
			manager.hideLayer(manager.getHighscoresScene().getArea());
		} 

		getScene().a(0,0);
		getScene().d(0f);	

		GameState.setScreen(Screen.MENU);
		GameState.setModalOpen(false);	
	}
}
