/*
 * Checks start-up in Robolectric. After startGame the splash must have given way to the menu,
 * which shows New game and Highscores but not Resume. A GAME screen left in the static GameState
 * by an earlier instance must be reset to MENU when this activity pauses and resumes during its
 * splash.
 */
package pl.vallavan.squarge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;

import pl.vallavan.squarge.game.scene.MenuScene;
import pl.vallavan.squarge.state.GameState;
import pl.vallavan.squarge.state.Screen;

public class StartTest extends GameTestBase {
	@Test
	public void splashGivesWayToTheMenu() {
		startGame();

		assertEquals(Screen.MENU, GameState.getScreen());
		assertFalse(GameState.isModalOpen());
		MenuScene menu = manager().getMenuScene();
		assertTrue(menu.getNewGameButton().c());
		assertTrue(menu.getHighscoresButton().c());
		assertFalse(menu.getResumeButton().c());
		// g() is the entity's x, so the menu scene must stand at x 0 once shown.
		assertEquals(0, menu.getScene().g(), 0.01f);
		// The splash's static scene and logo must both be detached, since d() is false only for an
		// entity with no parent.
		assertFalse(((org.andengine.c.a_2) field(null, pl.vallavan.squarge.base.BaseSplashScreenActivity.class, "scene")).d());
		assertFalse(((org.andengine.c.a_2) field(null, pl.vallavan.squarge.base.BaseSplashScreenActivity.class, "logoSprite")).d());
		// The first-run flag must be cleared once the game has started.
		assertFalse(activity.getSharedPreferences("gxd_config", 0).getBoolean("is_first", true));
	}

	/** The static state still says GAME from an earlier instance when this one pauses in its splash. */
	@Test
	public void pauseDuringTheSplashAfterAnEarlierGame() {
		GameState.setScreen(Screen.GAME);
		// The activity is built only after the stale screen is set, so its start-up sees GAME.
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		controller.pause().resume();
		idle(3);
		assertEquals(Screen.MENU, GameState.getScreen());
	}
}
