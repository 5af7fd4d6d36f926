/*
 * Maps a display index to an Achievement and each Achievement to the aggregate name that
 * AchievementStore uses to combine values.
 */
package pl.vallavan.squarge.stats;

public class AchievementRules {

	public static Achievement fromIndex(int i) {
		Achievement result = null;
		// Index order differs from declaration order: index 1 is totalGameTime while ordinal 1 is
		// movesCount, and any index outside 0 to 9 returns null.
		switch(i) {
		case 0:
			result = Achievement.gamesCount;
			break;
		case 1:
			result = Achievement.totalGameTime;
			break;
		case 2:
			result = Achievement.longestGame;
			break;
		case 3:
			result = Achievement.movesCount;
			break;
		case 4:
			result = Achievement.failMovesCount;
			break;
		case 5:
			result = Achievement.shackesCount;
			break;
		case 6:
			result = Achievement.highestLevel;
			break;
		case 7:
			result = Achievement.highestScore;
			break;
		case 8:
			result = Achievement.blocksInMove;
			break;
		case 9:
			result = Achievement.pointsInMove;
			break;
		}
		return result;
	}

	public static String getAggregate(Achievement achievement) {
		// In AchievementStore, SUM constants accumulate and MAX constants keep the larger value; a
		// constant in neither list gets an empty string and keeps its first stored value. Passing
		// null throws NullPointerException at the switch.
		String result = "";
		switch(achievement) {
		case movesCount:
		case gamesCount:
		case shackesCount:
		case failMovesCount:
		case totalGameTime:
			result = "SUM";
			break;
		case blocksInMove:
		case highestLevel:
		case highestScore:
		case longestGame:
		case pointsInMove:
			result = "MAX";
			break;
		}
		return result;
	}
	
}
