/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.opengl.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Direct buffers. */
public class BufferUtils {
	public static ByteBuffer a(int capacity) {
		return ByteBuffer.allocateDirect(capacity);
	}

	/** Frees a direct buffer (the garbage collector does it here). */
	public static void a(ByteBuffer buffer) {
	}

	public static void a(ByteBuffer buffer, float[] source, int length, int offset) {
		buffer.clear();
		buffer.order(ByteOrder.nativeOrder()).asFloatBuffer().put(source, offset, length);
		buffer.limit(length * Float.BYTES);
	}
}
