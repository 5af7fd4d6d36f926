/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.c;

import org.andengine.b.b.UpdateHandler;

/** Entity: a node of the scene graph. */
public interface c_2 {
	void b(c_2 child);
	void j();
	boolean d();
	c_2 e();
	void a(boolean visible);
	boolean c();
	void b(boolean childrenVisible);
	void c(boolean ignoreUpdate);
	void d(boolean childrenIgnoreUpdate);
	float g();
	float h();
	void b(float x);
	void c(float y);
	void a(float x, float y);
	void d(float rotation);
	void a_(float scaleX, float scaleY);
	void f(float alpha);
	org.andengine.d.d.a i();
	void a(org.andengine.d.d.a color);
	void a(float r, float g, float b);
	void a(float r, float g, float b, float alpha);
	int f();
	void a(int zIndex);
	void k();
	void a(org.andengine.c.a.h modifier);
	void a(UpdateHandler handler);
	void update(float seconds);
}
