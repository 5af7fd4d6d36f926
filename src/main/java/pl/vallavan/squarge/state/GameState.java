/*
 * Process-wide static state read by the rest of the game: screen size, current screen, lock and
 * modal flags, and a speed factor that shrinks with each level.
 */
package pl.vallavan.squarge.state;

public class GameState {
	private static float screenWidth;
	private static float screenHeight;
	private static Screen screen = Screen.MENU;
	private static float speedFactor = 0.85f;
	private static boolean locked = false;
	private static boolean modalOpen = false;

	public static void resetSpeed() {
		speedFactor = 0.85f;
	}

	/**
	 * Each level multiplies it by 0.98, so after two levels it is 0.85 × 0.98², about 0.816.
	 */
	public static void decaySpeed() {
		speedFactor *= 0.98f;
	}

	/**
	 * The game scene, time bar and score counter size themselves from these values when built, so
	 * this has to be called before them.
	 */
	public static void setScreenSize(float width, float height) {
		screenWidth = width;
		screenHeight = height;
	}

	public static void setScreen(Screen s) {
		screen = s;
	}

	public static Screen getScreen() {
		return screen;
	}

	/**
	 * Leaves the screen size and speed factor as they are.
	 */
	public static void reset() {
		GameState.modalOpen = false;
		GameState.screen = Screen.MENU;
		GameState.locked = false;
	}

	public static float getScreenWidth() {
		return screenWidth;
	}

	public static float getScreenHeight() {
		return screenHeight;
	}

	public static void setLocked(boolean value) {
		GameState.locked = value;
	}

	public static boolean isLocked() {
		return GameState.locked;
	}

	public static float getSpeedFactor() {
		return speedFactor;
	}

	public static void setModalOpen(boolean value) {
		modalOpen = value;
	}

	public static boolean isModalOpen() {
		return modalOpen;
	}
}
