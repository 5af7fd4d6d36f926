/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.d.h.a;

/** Ease out (quadratic). */
public class a implements g {
	private static final a INSTANCE = new a();

	public static a a() {
		return INSTANCE;
	}

	public float getPercentage(float t) {
		return 1 - (1 - t) * (1 - t);
	}
}
