/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.b.c.a;

/** Resolution policy of a fixed size. */
public class c {
	public c(float width, float height) {
	}
}
