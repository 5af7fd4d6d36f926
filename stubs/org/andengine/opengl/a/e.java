/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.opengl.a;

/** Font. */
public interface e {
	float measure(CharSequence text);
	float getLineHeight();
}
