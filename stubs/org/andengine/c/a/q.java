/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.c.a;

import org.andengine.c.c_2;

/** Sequence: runs its modifiers one after another. */
public class q extends BaseModifier {
	private final h[] modifiers;
	private int current;

	public q(h... modifiers) {
		super(0, null);
		this.modifiers = modifiers;
	}

	public float onUpdate(float seconds, c_2 item) {
		float used = 0;
		while (current < modifiers.length && used < seconds) {
			used += modifiers[current].onUpdate(seconds - used, item);
			if (modifiers[current].isFinished()) {
				current++;
			} else {
				break;
			}
		}
		if (current == modifiers.length) {
			return used + super.onUpdate(0, item);
		}
		return used;
	}

	protected void apply(c_2 item, float percent) {
	}
}
