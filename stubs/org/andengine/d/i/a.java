/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.d.i;

/** System facts: d holds where FloatBuffer views can be uploaded directly (every SDK this runs on). */
public class a {
	public static boolean d = true;
}
