/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.opengl.d;

import java.util.ArrayList;
import java.util.List;

/** Vertex buffer object manager: keeps the buffers that hold a GL name. */
public class e {
	private final List<c> buffers = new ArrayList<c>();

	public void a(c buffer) {
		if (!buffers.contains(buffer)) {
			buffers.add(buffer);
		}
	}

	public void b(c buffer) {
		buffers.remove(buffer);
	}

	public List<c> getBuffers() {
		return buffers;
	}
}
