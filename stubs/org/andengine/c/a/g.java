/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.c.a;

import org.andengine.c.c_2;

/** Fade out. */
public class g extends r {
	public g(float duration, org.andengine.d.h.a.g ease) {
		super(duration, 1, 0, ease);
	}

	protected void a(c_2 item, float value) {
		item.f(value);
	}
}
