/*
 * SizedScene that also implements the d interface: a(event, x, y) always returns false, and b(x,
 * y) tests whether a point lies strictly inside the stored size offset by g() and h().
 */
package pl.vallavan.squarge.base;

import org.andengine.input.a.a_2;

public class TouchableArea extends SizedScene implements org.andengine.c.c.d {
	
	public TouchableArea(float w, float h) {
		super(w, h);
	}
	
	@Override
	public boolean a(a_2 event, float x, float y) {
		return false;
	}

	@Override
	public boolean b(float x, float y) {
		// Edges are excluded: with g() = 0 and width 100, x = 0 and x = 100 give false while x =
		// 50 gives true.
		return x > g() && x < g()+getWidth() && y > h() && y < h()+getHeight();
	}
}
