/*
 * Posted to the UI thread when a game ends, to save its stats.
 */
package pl.vallavan.squarge.state;

class GameOverRunnable implements Runnable {
	final GameScene scene;
	GameOverRunnable(GameScene scene) {
		this.scene = scene;
	}
	
	@Override public void run() {
		scene.saveStats();
	}
}
