/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.c.a;

import org.andengine.c.c_2;

/** Scale about a centre point (the centre only matters for drawing). */
public class o extends BaseModifier {
	private final float fromX, toX, fromY, toY;

	public o(float duration, float from, float to, float centerX, float centerY, org.andengine.d.h.a.g ease) {
		this(duration, from, to, from, to, centerX, centerY, ease);
	}

	public o(float duration, float fromX, float toX, float fromY, float toY, float centerX, float centerY) {
		this(duration, fromX, toX, fromY, toY, centerX, centerY, null);
	}

	private o(float duration, float fromX, float toX, float fromY, float toY, float centerX, float centerY, org.andengine.d.h.a.g ease) {
		super(duration, ease);
		this.fromX = fromX;
		this.toX = toX;
		this.fromY = fromY;
		this.toY = toY;
	}

	protected void apply(c_2 item, float percent) {
		item.a_(fromX + (toX - fromX) * percent, fromY + (toY - fromY) * percent);
	}
}
