/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.c.b;

/** Rectangle. */
public class a_2 extends org.andengine.c.Shape {
	public a_2(float x, float y, float width, float height, org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, width, height);
	}
}
