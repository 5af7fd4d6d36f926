/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.opengl.b;

/** Shader program: binds and unbinds (nothing is drawn). */
public class g {
	public void a(org.andengine.opengl.util.e glState, org.andengine.opengl.d.a.c attributes) {
	}

	public void b(org.andengine.opengl.util.e glState) {
	}
}
