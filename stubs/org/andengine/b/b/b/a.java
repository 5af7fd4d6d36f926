/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.b.b.b;

/** Timer callback. */
public interface a {
	void a(b timer);
}
