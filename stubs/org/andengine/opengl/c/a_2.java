/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.opengl.c;

/** Texture: width a(), height b(). */
public interface a_2 {
	int a();
	int b();
}
