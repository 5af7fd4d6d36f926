/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.b.b.b;

import org.andengine.b.b.UpdateHandler;

/** Timer: calls back once after its period, or once for each whole period when it repeats. */
public class b implements UpdateHandler {
	private final float seconds;
	private final boolean repeat;
	private final a callback;
	private float elapsed;
	private boolean fired;

	public b(float seconds, a callback) {
		this(seconds, false, callback);
	}

	public b(float seconds, boolean repeat, a callback) {
		this.seconds = seconds;
		this.repeat = repeat;
		this.callback = callback;
	}

	public void a(float secondsElapsed) {
		if (fired) {
			return;
		}
		elapsed += secondsElapsed;
		while (elapsed >= seconds && !fired) {
			elapsed -= seconds;
			fired = !repeat;
			callback.a(this);
		}
	}
}
