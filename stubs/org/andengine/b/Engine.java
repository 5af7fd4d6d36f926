/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/** Updates the scene about 60 times a second on the main looper while started, and hands it touches. */
public class Engine implements Runnable {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private org.andengine.c.c.e scene;
	private long last;

	public Engine(org.andengine.b.c.b options) {
	}

	public void setScene(org.andengine.c.c.e scene) { this.scene = scene; }

	public void start() {
		handler.removeCallbacks(this);
		last = SystemClock.uptimeMillis();
		handler.postDelayed(this, 16);
	}

	public void stop() {
		handler.removeCallbacks(this);
	}

	public void run() {
		long now = SystemClock.uptimeMillis();
		if (scene != null) {
			scene.update((now - last) / 1000f);
		}
		last = now;
		handler.postDelayed(this, 16);
	}

	public void onTouch(org.andengine.input.a.a_2 event) {
		if (scene != null) {
			scene.onSceneTouchEvent(event);
		}
	}
}
