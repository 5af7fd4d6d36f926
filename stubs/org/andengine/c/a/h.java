/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.c.a;

import org.andengine.c.c_2;

/** Entity modifier: changes an entity over time. */
public interface h {
	/** Advances by the given seconds and returns the seconds used. */
	float onUpdate(float seconds, c_2 item);
	boolean isFinished();
}
