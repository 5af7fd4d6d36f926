/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.c.a;

import org.andengine.c.c_2;

/** Modifier of two values at once, each from a start to an end value. */
public abstract class TwoValueModifier extends BaseModifier {
	private final float fromA, toA, fromB, toB;

	protected TwoValueModifier(float duration, float fromA, float toA, float fromB, float toB, org.andengine.d.h.a.g ease) {
		super(duration, ease);
		this.fromA = fromA;
		this.toA = toA;
		this.fromB = fromB;
		this.toB = toB;
	}

	protected void apply(c_2 item, float percent) {
		apply(item, fromA + (toA - fromA) * percent, fromB + (toB - fromB) * percent);
	}

	protected abstract void apply(c_2 item, float a, float b);
}
