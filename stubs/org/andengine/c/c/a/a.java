/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.c.c.a;

/** Plain colour background. */
public class a {
	public a(org.andengine.d.d.a color) {
	}
}
