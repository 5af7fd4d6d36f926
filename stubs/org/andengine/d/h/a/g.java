/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.d.h.a;

/** Ease function: maps the elapsed share of a modifier to its progress, 0 to 1. */
public interface g {
	float getPercentage(float elapsed);
}
