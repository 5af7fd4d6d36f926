/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.d;

/** Something that can be disposed of once. */
public interface c_2 {
	boolean b();
	void s();
}
