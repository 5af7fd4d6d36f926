/*
 * Records and formats statistic values in the achievements table through DatabaseHelper. Each
 * public method opens the shared database, reads the newest row for the achievement and closes it
 * again. recordValue inserts a first row, or otherwise updates by summing or taking the maximum
 * according to AchievementRules. The private helpers assume the database is already open.
 */
package pl.vallavan.squarge.stats;

import android.content.ContentValues;
import android.database.Cursor;

public class AchievementStore {
	private final DatabaseHelper helper;
	
	public AchievementStore(DatabaseHelper helper) {
		this.helper = helper;
	}
	
	/**
	 * Example: SUM with a stored 10 and a new 3 writes 13; MAX with a stored 10 writes nothing for
	 * 3 and writes 12 for 12.
	 */
	private void updateValue(Achievement achievement, double newValue, double oldValue) {
		String aggregate = AchievementRules.getAggregate(achievement);
		// The condition matches on name only, so an update rewrites every row for that
		// achievement, not just the newest one.
		String where = "achievement = \"" + achievement.toString() + "\"";
		if(aggregate == "SUM") {
			helper.update("achievements", this.toValues(achievement, newValue+oldValue), where);
		} else if(aggregate == "MAX" && newValue > oldValue) {
			helper.update("achievements", this.toValues(achievement, newValue), where);
		}
	}
	
	// Returns -1 when no value is stored yet
	private double loadValue(Achievement achievement) {
		String[] columns = new String[] { "value" };
		String where = "achievement = \"" + achievement.toString() + "\"";
		// Sorted by id descending and limited to one row, so the newest row wins when several
		// exist.
		Cursor cursor = helper.getDatabase().query("achievements", columns, where, null, null, null, "id DESC", "1");
		cursor.moveToFirst();
		double value = -1;
		if (!cursor.isAfterLast()) {
			value = cursor.getDouble(cursor.getColumnIndex("value"));
		}
		cursor.close();
		return value;
	}
	
	private void insertValue(Achievement achievement, double value) {
		helper.insert("achievements", this.toValues(achievement, value));
	}
	
	private ContentValues toValues(Achievement achievement, double value) {
		ContentValues values = new ContentValues();
		values.put("achievement", achievement.toString());
		values.put("value", value);
		return values;
	}
	
	public String formatValue(Achievement achievement) {
		helper.openWritable();
		double originalValue = loadValue(achievement);
		helper.closeDb();
		// A missing row shows as 0, and the int cast drops any fraction.
		double value = originalValue == -1 ? 0 : (int)originalValue;
		// Time achievements show as minutes and seconds, so 125 gives "2m 5s" and 45 gives "45s";
		// the others show the integer, for example "7".
		return (achievement == Achievement.totalGameTime || achievement == Achievement.longestGame) ? 
				(value/60 >= 1) ? ((int)(value/60) + "m " + (int)(value%60) + "s"): ((int)(value%60) + "s"):
				String.valueOf((int)value);		
	}
	
	public void recordValue(Achievement achievement, double newValue) {
		helper.openWritable();
		// The first call for an achievement inserts newValue unchanged; later calls go through
		// updateValue.
		double oldValue = loadValue(achievement);
		if(oldValue != -1) {
			updateValue(achievement, newValue, oldValue);
		} else {
			insertValue(achievement, newValue);
		}
		helper.closeDb();
	}
}
