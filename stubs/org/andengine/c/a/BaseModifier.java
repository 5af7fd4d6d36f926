/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.c.a;

import org.andengine.c.c_2;

/** Runs once over its duration, eased, and calls c(item) when it ends. */
public abstract class BaseModifier implements h {
	protected final float duration;
	private final org.andengine.d.h.a.g ease;
	private float elapsed;
	private boolean started, finished;

	protected BaseModifier(float duration, org.andengine.d.h.a.g ease) {
		this.duration = duration;
		this.ease = ease == null ? org.andengine.d.h.a.e.a() : ease;
	}

	public float onUpdate(float seconds, c_2 item) {
		if (finished) {
			return 0;
		}
		if (!started) {
			started = true;
			onStart(item);
		}
		float used = Math.min(seconds, duration - elapsed);
		elapsed += used;
		apply(item, duration <= 0 ? 1 : ease.getPercentage(elapsed / duration));
		if (elapsed >= duration) {
			finished = true;
			c((Object) item);
		}
		return used;
	}

	public boolean isFinished() {
		return finished;
	}

	protected void onStart(c_2 item) {
	}

	protected abstract void apply(c_2 item, float percent);

	protected void c(Object item) {
		c((c_2) item);
	}

	protected void c(c_2 item) {
	}
}
