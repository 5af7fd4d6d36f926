/*
 * SQLiteOpenHelper that keeps one static SQLiteDatabase shared by every instance. Callers must
 * call openWritable before insert, update or getDatabase, and closeDb afterwards. onCreate drops
 * and recreates both tables, and onUpgrade and recreate reuse it, so each of them wipes all stored
 * scores and achievements.
 */
package pl.vallavan.squarge.stats;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
	
	/**
	 * Static, so every instance's insert and update use the handle most recently opened by any
	 * helper; it is null before the first openWritable, so insert then throws
	 * NullPointerException.
	 */
	private static SQLiteDatabase database;
	private final DatabaseConfig config;
	
	public DatabaseHelper(Context context, DatabaseConfig config) {
		super(context, config.getDatabaseName(), null, config.getVersion());
		this.config = config;
	}
	
	public long insert(String tableName, ContentValues values) {
		return database.insert(tableName, null, values);
	}
	
	public long update(String tableName, ContentValues values, String condition) {
		return database.update(tableName, values, condition, null);
	}
	
	public void openWritable() {
		try {
			database = this.getWritableDatabase();
		} catch(SQLException e) {
			// A read-only fallback, so a later insert or update through it can fail.
			database = this.getReadableDatabase();
		}
	}
	
	public void closeDb() {
		if(database.isOpen()) {
			this.close();
		}
	}
	
	public SQLiteDatabase getDatabase() {
		return database;
	}
	
	public void recreate() {
		this.openWritable();
		// Runs the drop and create statements on the open handle, erasing all rows.
		this.onCreate(database);
		this.closeDb();
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		// The drops come first so the creates succeed even when the tables already exist.
		db.execSQL(config.getDropHighScoresSql());
		db.execSQL(config.getDropAchievementsSql());
		db.execSQL(config.getCreateHighScoresSql());
		db.execSQL(config.getCreateAchievementsSql());
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drops and recreates all tables
		onCreate(db);
	}

}
