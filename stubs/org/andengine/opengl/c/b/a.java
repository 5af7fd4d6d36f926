/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.opengl.c.b;

/** Pixel formats. */
public enum a {
	RGBA_4444, RGBA_8888
}
