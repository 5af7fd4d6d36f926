/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.opengl.d.a;

/** Vertex buffer attributes (layout of the floats). */
public class c {
}
