/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.c.a;

import org.andengine.c.c_2;

/** Parallel: runs its modifiers together until all have ended. */
public class m extends BaseModifier {
	private final h[] modifiers;

	public m(h... modifiers) {
		super(0, null);
		this.modifiers = modifiers;
	}

	public float onUpdate(float seconds, c_2 item) {
		float used = 0;
		boolean all = true;
		for (h modifier : modifiers) {
			used = Math.max(used, modifier.onUpdate(seconds, item));
			all &= modifier.isFinished();
		}
		if (all) {
			super.onUpdate(0, item);
		}
		return used;
	}

	protected void apply(c_2 item, float percent) {
	}
}
