/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.c.a;

import org.andengine.c.c_2;

/** Scale about a centre point (the centre only matters for drawing). */
public class o extends TwoValueModifier {
	public o(float duration, float from, float to, float centerX, float centerY, org.andengine.d.h.a.g ease) {
		super(duration, from, to, from, to, ease);
	}

	public o(float duration, float fromX, float toX, float fromY, float toY, float centerX, float centerY) {
		super(duration, fromX, toX, fromY, toY, null);
	}

	protected void apply(c_2 item, float scaleX, float scaleY) {
		item.a_(scaleX, scaleY);
	}
}
