/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.input.a;

import android.view.MotionEvent;

/** Touch event in scene coordinates. */
public class a_2 {
	private final int action;
	private final float x, y;

	public a_2(int action, float x, float y) {
		this.action = action;
		this.x = x;
		this.y = y;
	}

	public int e() { return action; }
	public boolean g() { return action == MotionEvent.ACTION_UP; }
	public float getX() { return x; }
	public float getY() { return y; }
}
