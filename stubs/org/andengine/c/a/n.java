/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.c.a;

import org.andengine.c.c_2;

/** Rotation. */
public class n extends r {
	public n(float duration, float from, float to, org.andengine.d.h.a.g ease) {
		super(duration, from, to, ease);
	}

	protected void a(c_2 item, float value) {
		item.d(value);
	}
}
