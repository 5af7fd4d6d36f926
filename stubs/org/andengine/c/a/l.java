/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.c.a;

import org.andengine.c.c_2;

/** Move along y. */
public class l extends r {
	public l(float duration, float from, float to, org.andengine.d.h.a.g ease) {
		super(duration, from, to, ease);
	}

	protected void a(c_2 item, float value) {
		item.c(value);
	}
}
