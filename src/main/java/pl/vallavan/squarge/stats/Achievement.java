/*
 * Statistic keys whose names are stored as text in the achievements table, so renaming a constant
 * stops it matching existing rows.
 */
package pl.vallavan.squarge.stats;

public enum Achievement {
	gamesCount,
	movesCount,
	failMovesCount,
	
	shackesCount,
	
	totalGameTime,
	longestGame,
	
	highestLevel,
	highestScore,
	
	blocksInMove,
	pointsInMove
}
