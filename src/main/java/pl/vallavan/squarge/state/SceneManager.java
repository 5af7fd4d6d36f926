/*
 * Creates and holds the game's scenes (menu, game, result, game-over, highscores) and registers
 * their touch handlers on the shared handler list. The create methods depend on one another:
 * createGameScene makes resultLayer, which createGameOverScene attaches to, and registerTouchAreas
 * needs the menu, highscores and game scenes. hideLayer and showLayer toggle the same four flags,
 * so a layer can be shown and hidden without being rebuilt.
 */
package pl.vallavan.squarge.state;

import org.andengine.c.c_2;

import pl.vallavan.squarge.GameActivity;
import pl.vallavan.squarge.base.HandlerList;
import pl.vallavan.squarge.game.scene.GameOverScene;
import pl.vallavan.squarge.game.scene.HighscoresScene;
import pl.vallavan.squarge.game.scene.MenuScene;
import pl.vallavan.squarge.game.scene.ResultLayer;
import pl.vallavan.squarge.stats.DatabaseConfig;
import pl.vallavan.squarge.stats.DatabaseHelper;
import pl.vallavan.squarge.stats.HighScoreDao;

public class SceneManager {
	private final GameActivity activity;
	private final HandlerList handlerList;
	private final org.andengine.opengl.d.e vertexManager;

	private ResultLayer resultLayer;
	private GameOverScene gameOverScene;
	private GameScene gameScene;
	private final HighScoreDao highScores;
	private HighscoresScene highscoresScene;
	private MenuScene menuScene;
	
	
	public SceneManager(GameActivity activity, 
			HandlerList handlerList,  
			org.andengine.opengl.d.e vertexManager) {
		this.activity = activity;		
		this.handlerList = handlerList;
		this.vertexManager = vertexManager;
		
		// The highscore store exists from construction, before any scene, so saveHighscore can use
		// it at any point in a game.
		this.highScores = new HighScoreDao(new DatabaseHelper(activity, new DatabaseConfig()));
	}
	
	/**
	 * Must run before createGameOverScene, which attaches to resultLayer and would fail on null.
	 */
	public void createGameScene() {
		// Building the game scene also registers the shake detector's accelerometer listener.
		gameScene = new GameScene(activity, this);
		
		resultLayer = new ResultLayer(gameScene);
		// The result layer starts hidden and is added to the handler list right away.
		hideLayer(resultLayer);
		handlerList.b(resultLayer);
	}
	
	public void createHighscoresScene(org.andengine.opengl.c.c.c r) {
		highscoresScene = new HighscoresScene(activity, vertexManager);
		highscoresScene.buildPages(r);
		highscoresScene.refreshFirstPage();
		hideLayer(highscoresScene.getArea());
		handlerList.b(highscoresScene.getArea());
	}

	public void hideLayer(c_2 scene) {
		scene.a(false);
		scene.b(false);
		// Places the layer at x equal to the screen width and y 0; showLayer does not move it
		// back.
		scene.a(GameState.getScreenWidth(), 0);
		scene.d(true);
		scene.c(true);
	}
	
	/**
	 * The game-over layer is a child of resultLayer, so it moves along with it.
	 */
	public void createGameOverScene() {
		gameOverScene = new GameOverScene(activity , this);
		resultLayer.b(gameOverScene.getScene());
		hideLayer(gameOverScene.getScene());
		
		handlerList.registerHandlers(new org.andengine.c.c.d[] {
				gameOverScene.getNameField(),
				gameOverScene.getAddButton(),
				gameOverScene.getBackButton()
		});
	}
	
	/**
	 * Flips the four flags hideLayer sets, but keeps the position it already has.
	 */
	public void showLayer(c_2 scene) {
		scene.a(true);
		scene.b(true);
		scene.d(false);
		scene.c(false);
	}
	
	public void createMenuScene() {
		menuScene = new MenuScene(this, activity, vertexManager);
		// The menu scene is only added here; its buttons are registered later in
		// registerTouchAreas.
		menuScene.getScene().a(false);
		handlerList.b(menuScene.getScene());
	}

	/**
	 * Needs createMenuScene, createHighscoresScene and createGameScene done first, or this throws
	 * on null.
	 */
	public void registerTouchAreas() {
		handlerList.f(true);
		handlerList.registerHandlers(new org.andengine.c.c.d[] {
			menuScene.getResumeButton(), menuScene.getNewGameButton(), menuScene.getHighscoresButton()
		});

		// The board view is registered as a handler too, so the cast needs GameScene's board view
		// to be one.
		handlerList.registerHandlers(new org.andengine.c.c.d[] { 
			highscoresScene.getProButton(),
			highscoresScene.getArea(),
			(org.andengine.c.c.d) gameScene.getBoardView() 
		});
	}
	
	public org.andengine.opengl.d.e getVertexManager() { return vertexManager; }
	public ResultLayer getResultLayer() { return resultLayer; }
	public MenuScene getMenuScene() { return menuScene; }
	public HighscoresScene getHighscoresScene() { return highscoresScene; }
	public GameOverScene getGameOverScene() { return gameOverScene; }
	public GameScene getGameScene() { return gameScene; }
	public HighScoreDao getHighScores() { return highScores; }
}
