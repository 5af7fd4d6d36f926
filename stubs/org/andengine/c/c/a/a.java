/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.c.c.a;

/** Plain colour background. */
public class a {
	private final org.andengine.d.d.a color;

	public a(org.andengine.d.d.a color) {
		this.color = color;
	}

	public org.andengine.d.d.a getColor() {
		return color;
	}
}
