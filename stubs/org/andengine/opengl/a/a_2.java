/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.opengl.a;

/** Font of a given size; text is measured at an average letter width (no glyphs are rendered). */
public class a_2 implements e {
	private final float size;

	public a_2(float size) {
		this.size = size;
	}

	/** Loads the font. */
	public void d() {
	}

	/** Prepares the given letters. */
	public void a(char... letters) {
	}

	public float measure(CharSequence text) {
		return text.length() * size * 0.55f;
	}

	public float getLineHeight() {
		return size;
	}
}
