/*
 * Keeps the score, level and level goal and draws them as an animated score counter, a label and a
 * large faint level number. addMove turns a cleared group into points, may call
 * GameScene.nextLevel, and starts a count-up through BonusModifier; levelUp raises the goal and
 * animates the number through LevelPulseModifier. reset() restores level 1, score 0 and goal 100.
 */
package pl.vallavan.squarge.state;

import org.andengine.c.c_2;
import org.andengine.c.f.b_2;
import org.andengine.opengl.a.a_2;

import pl.vallavan.squarge.base.SceneHolder;
import pl.vallavan.squarge.ui.widget.CounterText;
import pl.vallavan.squarge.ui.widget.FontFactory;

public class ScoreCounter extends SceneHolder {
	private final GameScene gameScene;
	/**
	 * Font sizes scale with the screen's aspect ratio; a 720 by 1280 screen gives 0.84375.
	 */
	private final float scale = GameState.getScreenWidth() / GameState.getScreenHeight() * 1.5f;

	/**
	 * Score that must be passed to reach the next level; addMove compares the running total
	 * against it.
	 */
	private double levelGoal = 100;
	private long score = 0;
	
	int level = 1;
	/**
	 * True while a BonusModifier is counting the score text up, so a second animation is not
	 * started on top of it.
	 */
	boolean bonusPending = false;
	
	private long maxBlocksInMove = 0;
	private long maxPointsInMove = 0;

	private final a_2 scoreFont;
	private final CounterText scoreText;
	
	private final a_2 labelFont;
	private final b_2 labelText;
	
	private final a_2 levelFont;
	final b_2 levelText;

	public ScoreCounter(String labelString, GameScene gameScene, org.andengine.opengl.d.e vertexManager) {
		this.gameScene = gameScene;
		
		// Three quarters of the space above the board; the time bar takes the remaining quarter.
		final float scoreHeight = (GameState.getScreenHeight() - GameState.getScreenWidth()) * 3.0f / 4.0f;  
		
		createScene(GameState.getScreenWidth(), scoreHeight);
		
		scoreFont = FontFactory.createDigitFont("RobotoBlack", getScene().getHeight() * 0.5f * scale, new org.andengine.d.d.a(0.2f, 0.2f, 0.2f, 0.6f), 8);
		scoreText = new CounterText(0, 0, scoreFont, "00000000", vertexManager);
		
		labelFont = FontFactory.createFont("RobotoLight", getScene().getHeight() * 0.25f * scale, new org.andengine.d.d.a(0.2f, 0.2f, 0.2f, 0.5f), 8);
		labelText = new b_2(0, 0, labelFont, labelString, vertexManager);
		
		levelFont = FontFactory.createDigitFont("RobotoBlack", getScene().getHeight() * 1.8f * scale, new org.andengine.d.d.a(0.2f, 0.2f, 0.2f, 0.2f), 3);
		levelText = new b_2(0, 0, levelFont, "000", vertexManager);
		
		layoutTexts();
		getScene().attachAll(new c_2[] { scoreText, labelText, levelText });
	}	

	/**
	 * Keeps the largest group cleared and the most points from one move, for the stats saved when
	 * the game ends.
	 */
	private void updateMaxima(int clearedCount, long score) {
		if(clearedCount > maxBlocksInMove)
			maxBlocksInMove = clearedCount;

		if(score > maxPointsInMove)
			maxPointsInMove = score;
	}
	
	/**
	 * Each text is set before it is measured, and the label and level number are placed from the
	 * score text's and label's sizes, so this order matters.
	 */
	private void layoutTexts() {
		scoreText.a(String.valueOf(score));
		scoreText.c(getScene().getHeight() * 1.05f - scoreText.x());
		
		labelText.b(getScene().getWidth() * 0.95f - labelText.w());
		labelText.c(scoreText.h() * 1.2f - labelText.x());

		levelText.a(String.valueOf(level));
		levelText.c(labelText.h() - levelText.x() * 0.35f);
	}

	/**
	 * Counts the shown value up to the real score over 1.0; if points arrive mid-animation,
	 * BonusModifier calls this again when done to close the gap.
	 */
	final void maybeShowBonus() {
		if (!bonusPending && scoreText.getValue() < score) {
			bonusPending = true;
			scoreText.a(new BonusModifier(this, 1.0f, scoreText.getValue(), score, org.andengine.d.h.a.b.a()));
		}
	}

	private void resetLevel() {
		level = 1;
		levelText.a(String.valueOf(level));
		levelText.b(getScene().getWidth() * 0.9f - levelText.w());
	}
	
	private void resetScore() {
		score = 0;
		
		levelGoal = 100;
		
		scoreText.reset();
		scoreText.a(String.valueOf(0L));
		scoreText.b(getScene().getWidth() * 0.95f - scoreText.w());
		
		maxBlocksInMove = 0;
		maxPointsInMove = 0;
	}
	
	public void addMove(int clearedCount) {
		// Example: clearing 5 gives a bonus of 9 and 13 points, so at level 2 the score rises by
		// 26; clearing 2 gives 1 point.
		int bonus = (int)Math.pow(clearedCount - 3 + 1, 2);
		int points = clearedCount - 1 + bonus;
		this.score += level * points;

		updateMaxima(clearedCount, points * level);

		// At most one level is gained per move, even if the score passes several goals at once.
		if(this.score > levelGoal) {
			gameScene.nextLevel();
		}
		
		maybeShowBonus();
	}

	public void levelUp() {
		++level;
		// Example: reaching level 2 sets the goal to 100 × 2^1.7, about 325.
		levelGoal = 100 * Math.pow(level, 1.7);
		
		// Shrinks the old number away; LevelPulseModifier then writes the new level and grows it
		// back.
		levelText.a(new LevelPulseModifier(this, 0.2f, 1.0f, 0.0f));
	}

	public long getScore() {
		return score;
	}
	
	public int getLevel() {
		return level;
	}

	public void reset() {
		resetLevel();
		resetScore();
	}
	
	public long getMaxBlocksInMove() {
		return maxBlocksInMove;
	}
	
	public long getMaxPointsInMove() {
		return maxPointsInMove;
	}
}
