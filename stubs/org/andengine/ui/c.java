/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.ui;

/** Callback that receives the created scene. */
public interface c {
	void a(org.andengine.c.c.e scene);
}
