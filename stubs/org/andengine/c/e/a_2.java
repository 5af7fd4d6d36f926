/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.c.e;

/** Sprite, sized from its texture region. */
public class a_2 extends org.andengine.c.Shape {
	public a_2(float x, float y, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, region.b(), region.c());
	}
}
