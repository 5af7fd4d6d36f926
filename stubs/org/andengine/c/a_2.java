/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.c;

import java.util.ArrayList;
import java.util.List;

import org.andengine.b.b.UpdateHandler;

/** Entity: position, rotation, scale, colour, children, modifiers and update handlers. */
public class a_2 implements c_2 {
	private c_2 parent;
	private final List<c_2> children = new ArrayList<c_2>();
	private final List<org.andengine.c.a.h> modifiers = new ArrayList<org.andengine.c.a.h>();
	private final List<UpdateHandler> handlers = new ArrayList<UpdateHandler>();
	private boolean visible = true, childrenVisible = true, ignoreUpdate, childrenIgnoreUpdate;
	private float x, y, rotation, scaleX = 1, scaleY = 1, alpha = 1;
	private org.andengine.d.d.a color = org.andengine.d.d.a.a;
	private int zIndex;

	public a_2() {
	}

	public a_2(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * Sets the parent without checking for an earlier one, unlike AndEngine, which throws when the
	 * child already has a parent.
	 */
	public void b(c_2 child) {
		((a_2) child).parent = this;
		children.add(child);
	}

	public void j() {
		if (parent != null) {
			((a_2) parent).children.remove(this);
			parent = null;
		}
	}

	public boolean d() { return parent != null; }
	public c_2 e() { return parent; }
	public void a(boolean visible) { this.visible = visible; }
	public boolean c() { return visible; }
	public void b(boolean childrenVisible) { this.childrenVisible = childrenVisible; }
	public void c(boolean ignoreUpdate) { this.ignoreUpdate = ignoreUpdate; }
	public void d(boolean childrenIgnoreUpdate) { this.childrenIgnoreUpdate = childrenIgnoreUpdate; }
	public float g() { return x; }
	public float h() { return y; }
	public void b(float x) { this.x = x; }
	public void c(float y) { this.y = y; }
	public void a(float x, float y) { b(x); c(y); }
	public void d(float rotation) { this.rotation = rotation; }
	public float getRotation() { return rotation; }
	public void a_(float scaleX, float scaleY) { this.scaleX = scaleX; this.scaleY = scaleY; }
	public float getScaleX() { return scaleX; }
	public void f(float alpha) { this.alpha = alpha; }
	public org.andengine.d.d.a i() { return color; }
	public void a(org.andengine.d.d.a color) { this.color = color; }
	public void a(float r, float g, float b) { a(new org.andengine.d.d.a(r, g, b)); }
	public void a(float r, float g, float b, float alpha) { a(new org.andengine.d.d.a(r, g, b, alpha)); f(alpha); }
	public int f() { return zIndex; }
	public void a(int zIndex) { this.zIndex = zIndex; }

	public void k() {
		children.sort((c1, c2) -> Integer.compare(c1.f(), c2.f()));
	}

	public void a(org.andengine.c.a.h modifier) { modifiers.add(modifier); }
	public void a(UpdateHandler handler) { handlers.add(handler); }
	public List<c_2> getChildren() { return children; }

	/** Runs handlers, modifiers (dropping the finished ones) and children, unless updates are ignored. */
	public void update(float seconds) {
		if (ignoreUpdate) {
			return;
		}
		// Handlers run before modifiers here, while AndEngine runs entity modifiers first and then
		// update handlers.
		for (UpdateHandler handler : new ArrayList<UpdateHandler>(handlers)) {
			handler.a(seconds);
		}
		for (org.andengine.c.a.h modifier : new ArrayList<org.andengine.c.a.h>(modifiers)) {
			modifier.onUpdate(seconds, this);
			if (modifier.isFinished()) {
				modifiers.remove(modifier);
			}
		}
		if (!childrenIgnoreUpdate) {
			for (c_2 child : new ArrayList<c_2>(children)) {
				child.update(seconds);
			}
		}
	}

	/** Position in the scene: own position plus the parents' (rotation and scale ignored). */
	public float getSceneX() { return parent == null ? x : x + ((a_2) parent).getSceneX(); }
	public float getSceneY() { return parent == null ? y : y + ((a_2) parent).getSceneY(); }
}
