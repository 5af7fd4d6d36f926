/*
 * Supplies the database file name, the schema version and the SQL that DatabaseHelper runs to drop
 * and create the highscores and achievements tables. Both tables get an autoincrement id, which
 * HighScoreDao and AchievementStore sort by to find the newest rows.
 */
package pl.vallavan.squarge.stats;

public class DatabaseConfig {
	
	public String getDatabaseName() {
		return "pl_elph_squarge.db";
	}
	
	/**
	 * Raising this makes SQLiteOpenHelper call onUpgrade, which in DatabaseHelper drops and
	 * recreates both tables, losing their data.
	 */
	public int getVersion() {
		return 1;
	}
	
	public String getCreateHighScoresSql() {
		return "CREATE TABLE highscores (id INTEGER PRIMARY KEY AUTOINCREMENT, player VARCHAR(10) NOT NULL, score INTEGER DEFAULT 0, level INTEGER DEFAULT 0);";
	}
	
	public String getCreateAchievementsSql() {
		return "CREATE TABLE achievements (id INTEGER PRIMARY KEY AUTOINCREMENT, achievement VARCHAR(32), value INTEGER DEFAULT 0);";
	}
	
	public String getDropHighScoresSql() {
		return "DROP TABLE IF EXISTS highscores;";
	}
	
	public String getDropAchievementsSql() {
		return "DROP TABLE IF EXISTS achievements;";
	}
	
}
