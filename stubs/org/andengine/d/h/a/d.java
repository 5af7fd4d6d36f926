/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.d.h.a;

/** Ease in (cubic). */
public class d implements g {
	private static final d INSTANCE = new d();

	public static d a() {
		return INSTANCE;
	}

	public float getPercentage(float t) {
		return t * t * t;
	}
}
