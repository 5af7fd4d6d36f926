/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.c.a;

import org.andengine.c.c_2;

/** Move along x and y. */
public class j extends BaseModifier {
	private final float fromX, toX, fromY, toY;

	public j(float duration, float fromX, float toX, float fromY, float toY, org.andengine.d.h.a.g ease) {
		super(duration, ease);
		this.fromX = fromX;
		this.toX = toX;
		this.fromY = fromY;
		this.toY = toY;
	}

	protected void apply(c_2 item, float percent) {
		item.a(fromX + (toX - fromX) * percent, fromY + (toY - fromY) * percent);
	}
}
