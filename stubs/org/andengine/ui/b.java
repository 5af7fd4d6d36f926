/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.ui;

/** Callback of a life cycle step. */
public interface b {
	void a();
}
