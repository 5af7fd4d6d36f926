/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.opengl.c.c;

/** Texture region base holding its texture. */
public abstract class a implements b {
	protected final org.andengine.opengl.c.a_2 a;

	public a(org.andengine.opengl.c.a_2 texture) {
		this.a = texture;
	}
}
