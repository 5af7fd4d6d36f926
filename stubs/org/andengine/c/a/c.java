/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.c.a;

import org.andengine.c.c_2;

/** Delay: does nothing for its duration. */
public class c extends BaseModifier {
	public c(float duration) {
		super(duration, null);
	}

	protected void apply(c_2 item, float percent) {
	}
}
