/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.opengl.c;

/** Texture manager. */
public class e {
}
