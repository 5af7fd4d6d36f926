/*
 * Groups the game scene's score label, time bar and board view so MenuScene can show, animate and
 * hide them together.
 */
package pl.vallavan.squarge.game.scene;

import org.andengine.c.c_2;

import pl.vallavan.squarge.base.SizedScene;
import pl.vallavan.squarge.state.GameScene;

public class ResultLayer extends SizedScene {
	public ResultLayer(GameScene gameScene) {
		attachAll(new c_2[] { gameScene.getScoreLabel().getScene(), gameScene.getTimeBar().getScene(), gameScene.getBoardView() });
	}
}
