/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.d.h.a;

/** Ease in (quadratic). */
public class b implements g {
	private static final b INSTANCE = new b();

	public static b a() {
		return INSTANCE;
	}

	public float getPercentage(float t) {
		return t * t;
	}
}
