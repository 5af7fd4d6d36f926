/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.b.a;

/** Camera over a rectangle of the scene. */
public class a_2 {
	private final float x, y, width, height;

	public a_2(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
