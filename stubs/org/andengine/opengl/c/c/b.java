/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.opengl.c.c;

/** Texture region: size b() x c(), corners d() to g(), h() rotated. */
public interface b {
	float b();
	float c();
	float d();
	float e();
	float f();
	float g();
	boolean h();
}
