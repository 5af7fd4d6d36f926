/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.b.c;

/** Engine options. */
public class b {
	public b(boolean fullscreen, e orientation, org.andengine.b.c.a.c resolutionPolicy, org.andengine.b.a.a_2 camera) {
	}
}
