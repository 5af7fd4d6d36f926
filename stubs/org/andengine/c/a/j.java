/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.c.a;

import org.andengine.c.c_2;

/** Move along x and y. */
public class j extends TwoValueModifier {
	public j(float duration, float fromX, float toX, float fromY, float toY, org.andengine.d.h.a.g ease) {
		super(duration, fromX, toX, fromY, toY, ease);
	}

	protected void apply(c_2 item, float x, float y) {
		item.a(x, y);
	}
}
