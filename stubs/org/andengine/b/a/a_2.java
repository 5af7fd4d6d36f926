/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.b.a;

/** Camera over a rectangle of the scene (the scene is shown one to one). */
public class a_2 {
	public a_2(float x, float y, float width, float height) {
	}
}
