/*
 * Mutable holder for one highscores row (player, score, level), filled field by field by
 * HighScoreDao.readEntry.
 */
package pl.vallavan.squarge.stats;

public class HighScore {

	private String player;
	private int score;
	private int level;
	
	public HighScore() {
	}

	public String getPlayer() {
		return player;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public void setPlayer(String player) {
		this.player = player;
	}

	public int getScore() {
		return score;
	}

	public void setLevel(int level) {
		this.level = level;
	}

}
