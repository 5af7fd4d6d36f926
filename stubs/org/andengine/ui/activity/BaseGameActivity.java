/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

/** Activity that runs the engine: creates it, calls the game's hooks on the first resume, and updates while resumed. */
public abstract class BaseGameActivity extends Activity {
	protected org.andengine.b.Engine a_3;
	protected org.andengine.opengl.view.RenderSurfaceView b_3;
	private final org.andengine.opengl.d.e vertexBufferObjectManager = new org.andengine.opengl.d.e();
	private final org.andengine.opengl.c.e textureManager = new org.andengine.opengl.c.e();
	private final org.andengine.opengl.a.c fontManager = new org.andengine.opengl.a.c();
	private boolean created;

	public abstract org.andengine.b.c.b a();
	public abstract void a(org.andengine.ui.b callback);
	public abstract void a(org.andengine.ui.c callback);
	public abstract void a(org.andengine.c.c.e scene, org.andengine.ui.d callback);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		a_3 = new org.andengine.b.Engine(a());
		n();
	}

	/** Sets the content view with the surface. */
	protected void n() {
		b_3 = new org.andengine.opengl.view.RenderSurfaceView(this);
		b_3.a(a_3, this);
		setContentView(b_3, o());
	}

	protected FrameLayout.LayoutParams o() {
		return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!created) {
			created = true;
			// Runs on first resume; AndEngine builds the game once the GL surface exists.
			a(() -> a(scene -> {
				a_3.setScene(scene);
				a(scene, () -> { });
			}));
		}
		a_3.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		a_3.stop();
	}

	public org.andengine.opengl.d.e i() { return vertexBufferObjectManager; }
	public org.andengine.opengl.c.e j() { return textureManager; }
	public org.andengine.opengl.a.c k() { return fontManager; }
}
