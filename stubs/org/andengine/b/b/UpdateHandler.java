/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.b.b;

/** Runs on every engine update of the entity it is registered with. */
public interface UpdateHandler {
	void a(float secondsElapsed);
}
