/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.opengl.d;

import android.opengl.GLES20;

/** Draw type of a buffer, with its GL usage. */
public enum a_2 {
	STATIC(GLES20.GL_STATIC_DRAW), DYNAMIC(GLES20.GL_DYNAMIC_DRAW), STREAM(GLES20.GL_STREAM_DRAW);

	private final int usage;

	a_2(int usage) {
		this.usage = usage;
	}

	public int a() {
		return usage;
	}
}
