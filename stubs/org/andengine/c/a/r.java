/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.c.a;

import org.andengine.c.c_2;

/** Modifier of one value from a start to an end value. */
public abstract class r extends BaseModifier {
	private final float from, to;

	public r(float duration, float from, float to, org.andengine.d.h.a.g ease) {
		super(duration, ease);
		this.from = from;
		this.to = to;
	}

	protected void onStart(c_2 item) {
		a(item, from);
	}

	protected void apply(c_2 item, float percent) {
		a(item, percent, from + (to - from) * percent);
	}

	protected abstract void a(c_2 item, float value);

	protected void a(c_2 item, float percent, float value) {
		a(item, value);
	}
}
