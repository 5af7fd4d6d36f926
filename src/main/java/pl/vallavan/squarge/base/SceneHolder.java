/*
 * Base for classes that own a SizedScene: initScene sizes it from GameState's screen dimensions,
 * createScene can be overridden, and scene stays null until one of them runs.
 */
package pl.vallavan.squarge.base;

import pl.vallavan.squarge.state.GameState;

public abstract class SceneHolder {

	protected SizedScene scene;
	
	protected void initScene() {
		createScene(GameState.getScreenWidth(), GameState.getScreenHeight());
	}

	protected void createScene(float screenWidth, float screenHeight) {
		this.scene = new SizedScene(screenWidth, screenHeight);
	}
	
	public SizedScene getScene() {
		return scene;
	}
}
