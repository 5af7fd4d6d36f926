/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.opengl.c.a.a;

/** Bitmap texture atlas of a fixed size. */
public class a_2 implements org.andengine.opengl.c.a_2 {
	private final int width, height;

	public a_2(org.andengine.opengl.c.e textureManager, int width, int height, org.andengine.opengl.c.f options) {
		this(textureManager, width, height, org.andengine.opengl.c.b.a.RGBA_8888, options);
	}

	public a_2(org.andengine.opengl.c.e textureManager, int width, int height, org.andengine.opengl.c.b.a format, org.andengine.opengl.c.f options) {
		this.width = width;
		this.height = height;
	}

	public int a() { return width; }
	public int b() { return height; }

	/** Loads the atlas (nothing is uploaded). */
	public void f() {
	}
}
