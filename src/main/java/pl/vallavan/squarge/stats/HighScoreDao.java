/*
 * Writes and reads the highscores table through DatabaseHelper, opening the shared database before
 * each public call and closing it afterwards. save inserts one row and returns its row id,
 * getTopScores returns up to ten rows ranked by score, and getLastPlayer returns the name in the
 * newest row.
 */
package pl.vallavan.squarge.stats;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class HighScoreDao {

	private final DatabaseHelper helper;
	
	public HighScoreDao(DatabaseHelper helper) {
		this.helper = helper;
	}
	
	/**
	 * Columns are looked up by name, so the cursor must include player, score and level; for a
	 * missing column getColumnIndex returns -1 and the read fails.
	 */
	private HighScore readEntry(Cursor c) {
		HighScore entry = new HighScore();
		entry.setPlayer(c.getString(c.getColumnIndex("player")));
		entry.setScore(c.getInt(c.getColumnIndex("score")));
		entry.setLevel(c.getInt(c.getColumnIndex("level")));
		return entry;
	}
	
	public long save(String playerName, int gamePoints, int gameLevel) {
		ContentValues values = new ContentValues();
		values.put("player", playerName);
		values.put("score", gamePoints);
		values.put("level", gameLevel);
		this.helper.openWritable();
		// SQLiteDatabase.insert returns -1 on failure, so callers see -1 rather than an exception.
		long id = this.helper.insert("highscores", values);
		this.helper.closeDb();
		return id;
	}
	
	public List getTopScores() {
		List<HighScore> scores = new ArrayList<HighScore>();
		helper.openWritable();
		String[] columns = new String[] { "player", "score", "level" };
		// Ties on score go to the lower id, so of two 500-point rows the older one ranks first; at
		// most 10 rows are returned.
		Cursor c = helper.getDatabase().query("highscores", columns, null, null, null, null, "score DESC, id ASC", "10");
		c.moveToFirst();
		// An empty result leaves the cursor after the last row at once, which gives an empty list.
		while(!c.isAfterLast()) {
			HighScore entry = readEntry(c);
			scores.add(entry);
			c.moveToNext();
		}
		c.close();
		helper.closeDb();
		return scores;
	}

	public String getLastPlayer() {
		String result = null;
		helper.openWritable();
		String[] columns = new String[] { "player" };
		// Takes the newest row by id; the result stays null when the table is empty.
		Cursor cursor = helper.getDatabase().query("highscores", columns, null, null, null, null, "id DESC", "1");
		cursor.moveToFirst();
		if (!cursor.isAfterLast()) {
			result = cursor.getString(cursor.getColumnIndex("player"));
		}
		cursor.close();
		helper.closeDb();
		return result;
	}
}
