/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.c.c;

import java.util.ArrayList;
import java.util.List;

import android.view.MotionEvent;

/** Scene: the root entity, with a background and touch areas. */
public class e extends org.andengine.c.a_2 {
	private final List<d> areas = new ArrayList<d>();
	private boolean bindOnDown;
	private d bound;

	public void a(d area) { areas.add(area); }
	/** Sets the background (only drawing would use it). */
	public void a(org.andengine.c.c.a.a background) { }
	public void f(boolean bindOnDown) { this.bindOnDown = bindOnDown; }

	/** Gives the event to the areas under it, last registered first, until one takes it. */
	public void onSceneTouchEvent(org.andengine.input.a.a_2 event) {
		if (bound != null) {
			d area = bound;
			if (event.e() == MotionEvent.ACTION_UP || event.e() == MotionEvent.ACTION_CANCEL) {
				bound = null;
			}
			touch(area, event);
			return;
		}
		for (int i = areas.size() - 1; i >= 0; i--) {
			d area = areas.get(i);
			if (area.b(event.getX(), event.getY()) && touch(area, event)) {
				if (bindOnDown && event.e() == MotionEvent.ACTION_DOWN) {
					bound = area;
				}
				return;
			}
		}
	}

	private boolean touch(d area, org.andengine.input.a.a_2 event) {
		float x = event.getX(), y = event.getY();
		if (area instanceof org.andengine.c.a_2) {
			x -= ((org.andengine.c.a_2) area).getSceneX();
			y -= ((org.andengine.c.a_2) area).getSceneY();
		}
		return area.a(event, x, y);
	}
}
