/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.c.c;

/** Touch area. */
public interface d {
	boolean a(org.andengine.input.a.a_2 event, float localX, float localY);
	boolean b(float sceneX, float sceneY);
}
