/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.opengl.util;

import java.util.HashSet;
import java.util.Set;

/** GL state: hands out buffer names, binds and deletes them. */
public class e {
	private final Set<Integer> names = new HashSet<Integer>();
	private int next = 1;
	private int bound;

	public int h() {
		names.add(next);
		return next++;
	}

	public void a(int name) {
		bound = name;
	}

	public void b(int name) {
		names.remove(name);
		if (bound == name) {
			bound = 0;
		}
	}

	public int getBound() { return bound; }
	public Set<Integer> getNames() { return names; }
}
