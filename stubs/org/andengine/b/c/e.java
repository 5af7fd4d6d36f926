/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.b.c;

/** Screen orientations. */
public enum e {
	PORTRAIT_SENSOR
}
