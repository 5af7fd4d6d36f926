/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/** The surface: a plain view that hands its touches to the engine in scene coordinates. */
public class RenderSurfaceView extends View {
	private org.andengine.b.Engine engine;

	public RenderSurfaceView(Context context) {
		super(context);
	}

	public void a(org.andengine.b.Engine engine, org.andengine.ui.activity.BaseGameActivity activity) {
		this.engine = engine;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Raw view pixels; no camera conversion, unlike AndEngine.
		engine.onTouch(new org.andengine.input.a.a_2(event.getActionMasked(), event.getX(), event.getY()));
		return true;
	}
}
