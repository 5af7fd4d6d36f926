/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.c.a;

import org.andengine.c.c_2;
import org.andengine.d.d.a;

/** Colour modifier. */
public class b extends BaseModifier {
	private final a from, to;

	public b(float duration, a from, a to) {
		this(duration, from, to, null);
	}

	public b(float duration, a from, a to, org.andengine.d.h.a.g ease) {
		super(duration, ease);
		this.from = from;
		this.to = to;
	}

	/**
	 * Fades alpha too; AndEngine's colour modifier sets only red, green, blue.
	 */
	protected void apply(c_2 item, float percent) {
		item.a(from.getRed() + (to.getRed() - from.getRed()) * percent,
				from.getGreen() + (to.getGreen() - from.getGreen()) * percent,
				from.getBlue() + (to.getBlue() - from.getBlue()) * percent,
				from.getAlpha() + (to.getAlpha() - from.getAlpha()) * percent);
	}
}
