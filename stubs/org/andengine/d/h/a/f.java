/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.d.h.a;

/** Ease in and out (quadratic). */
public class f implements g {
	private static final f INSTANCE = new f();

	public static f a() {
		return INSTANCE;
	}

	public float getPercentage(float t) {
		return t < 0.5f ? 2 * t * t : 1 - 2 * (1 - t) * (1 - t);
	}
}
