/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.c;

/** Entity with a size that is a touch area over its bounds. */
public class Shape extends a_2 implements org.andengine.c.c.d {
	protected float width, height;

	public Shape(float x, float y, float width, float height) {
		super(x, y);
		this.width = width;
		this.height = height;
	}

	public float w() { return width; }
	public float x() { return height; }
	public void h(float width) { this.width = width; }

	public boolean a(org.andengine.input.a.a_2 event, float localX, float localY) {
		return false;
	}

	public boolean b(float sceneX, float sceneY) {
		float x = sceneX - getSceneX(), y = sceneY - getSceneY();
		return x >= 0 && x < width && y >= 0 && y < height;
	}
}
