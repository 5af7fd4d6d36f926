/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.opengl.a;

/** Font manager. */
public class c {
}
