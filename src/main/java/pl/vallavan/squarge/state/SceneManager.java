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

/**
 * Builds every scene, keeps references to them and registers their touch handlers.
 */
public class SceneManager {
	private final GameActivity activity;
	private final HandlerList sceneManagerBase;
	private final org.andengine.opengl.d.e resourceManager;

	private ResultLayer menuScene;
	private GameOverScene gameOverScene;
	private GameScene gameScene;
	private final HighScoreDao statistics;
	private HighscoresScene highscoresScene;
	private MenuScene pauseScene;
	
	
	public SceneManager(GameActivity activity, 
			HandlerList sceneManagerBase,  
			org.andengine.opengl.d.e resourceManager) {
		this.activity = activity;		
		this.sceneManagerBase = sceneManagerBase;
		this.resourceManager = resourceManager;
		
		// Highscores use their own DatabaseHelper, separate from the one GameScene uses for stats.
		this.statistics = new HighScoreDao(new DatabaseHelper(activity, new DatabaseConfig()));
	}
	
	/**
	 * Must run before createGameOverScene, which attaches to menuScene and would fail on null.
	 */
	public void createGameScene() {
		gameScene = new GameScene(activity, this);
		
		menuScene = new ResultLayer(gameScene);
		prepareGameLayer(menuScene);
		sceneManagerBase.b(menuScene);
	}
	
	/**
	 * The first highscore page is filled straight away so it has data on first display.
	 */
	public void createHighscoresScene(org.andengine.opengl.c.c.c r) {
		highscoresScene = new HighscoresScene(activity, resourceManager);
		highscoresScene.buildPages(r);
		highscoresScene.refreshFirstPage();
		prepareGameLayer(highscoresScene.getArea());
		sceneManagerBase.b(highscoresScene.getArea());
	}

	/**
	 * Parks a layer one screen width to the right with these flags off and the other two on.
	 */
	public void prepareGameLayer(c_2 scene) {
		scene.a(false);
		scene.b(false);
		scene.a(GameState.getScreenWidth(), 0);
		scene.d(true);
		scene.c(true);
	}
	
	/**
	 * The game-over layer is a child of menuScene, so it moves along with it.
	 */
	public void createGameOverScene() {
		gameOverScene = new GameOverScene(activity , this);
		menuScene.b(gameOverScene.getScene());
		prepareGameLayer(gameOverScene.getScene());
		
		sceneManagerBase.registerHandlers(new org.andengine.c.c.d[] {
				gameOverScene.getNameField(),
				gameOverScene.getAddButton(),
				gameOverScene.getBackButton()
		});
	}
	
	/**
	 * Flips the four flags prepareGameLayer sets, but keeps the position it already has.
	 */
	public void prepareMenuLayer(c_2 scene) {
		scene.a(true);
		scene.b(true);
		scene.d(false);
		scene.c(false);
	}
	
	public void createPauseScene() {
		pauseScene = new MenuScene(this, activity, resourceManager);
		pauseScene.getScene().a(false);
		sceneManagerBase.b(pauseScene.getScene());
	}

	/**
	 * Needs createPauseScene, createHighscoresScene and createGameScene done first, or this throws
	 * on null.
	 */
	public void showGameScreens() {
		sceneManagerBase.f(true);
		sceneManagerBase.registerHandlers(new org.andengine.c.c.d[] {
			pauseScene.getResumeButton(), pauseScene.getNewGameButton(), pauseScene.getHighscoresButton()
		});

		sceneManagerBase.registerHandlers(new org.andengine.c.c.d[] { 
			highscoresScene.getLastPageEntity(),
			highscoresScene.getArea(),
			(org.andengine.c.c.d) gameScene.getBoardView() 
		});
	}
	
	public org.andengine.opengl.d.e getVertexManager() { return resourceManager; }
	public ResultLayer getMenuScene() { return menuScene; }
	public MenuScene getPauseScene() { return pauseScene; }
	public HighscoresScene getHighscoresScene() { return highscoresScene; }
	public GameOverScene getGameOverScene() { return gameOverScene; }
	public GameScene getGameScene() { return gameScene; }
	public HighScoreDao getStatistics() { return statistics; }
}
