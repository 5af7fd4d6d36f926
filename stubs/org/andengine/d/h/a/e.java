/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.d.h.a;

/** Linear. */
public class e implements g {
	private static final e INSTANCE = new e();

	public static e a() {
		return INSTANCE;
	}

	public float getPercentage(float t) {
		return t;
	}
}
