/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.c.a;

import org.andengine.c.c_2;

/** Alpha modifier. */
public class a extends r {
	public a(float duration, float from, float to) {
		super(duration, from, to, null);
	}

	protected void a(c_2 item, float value) {
		item.f(value);
	}
}
