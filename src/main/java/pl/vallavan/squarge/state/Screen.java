/*
 * Screens the game can show; ShakeDetector acts only on GAME and HIGHSCORES.
 */
package pl.vallavan.squarge.state;

public enum Screen {
	MENU, GAME, GAMEOVER, HIGHSCORES,
}
