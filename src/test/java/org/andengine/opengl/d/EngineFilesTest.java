/*
 * Drives a vertex buffer and a texture region through the engine classes with a recording GL
 * object. The buffer test checks upload counts, the names bound in the GL object and the manager's
 * buffer list. The region test checks the corner coordinates of a region cut from a 200 by 100
 * atlas.
 */
package org.andengine.opengl.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import org.andengine.d.d_2;
import org.andengine.opengl.c.c.c;

/** The first commit's engine files, run through the stand-in GL state (GLES20 calls need Robolectric). */
@RunWith(RobolectricTestRunner.class)
public class EngineFilesTest {
	/**
	 * Counts each call of a_() before running the superclass's step, so the test can see how many
	 * later calls reach it.
	 */
	static class Buffer extends b {
		int uploads;

		Buffer(e manager) {
			super(manager, 4, a_2.DYNAMIC, true, new org.andengine.opengl.d.a.c());
		}

		@Override
		protected void a_() {
			uploads++;
			super.a_();
		}
	}

	@Test
	public void vertexBufferNamesUploadsReleasesAndDisposesOnce() {
		e manager = new e();
		org.andengine.opengl.util.e gl = new org.andengine.opengl.util.e();
		Buffer buffer = new Buffer(manager);
		buffer.a_3[2] = 7.5f;

		buffer.b(gl);
		assertEquals(1, gl.getBound());
		assertEquals(List.of(buffer), manager.getBuffers());
		assertEquals(1, buffer.uploads);
		assertEquals(7.5f, buffer.b.get(2), 0);
		// A second b(gl) with nothing changed keeps the count at one; only after f() does the next
		// call raise it to two.
		buffer.b(gl);
		assertEquals(1, buffer.uploads);
		buffer.f();
		buffer.b(gl);
		assertEquals(2, buffer.uploads);

		// After e(), d() is expected false, and the next b(gl) gives a second bound name and a
		// third count; a(gl) then leaves only name 1.
		buffer.e();
		assertFalse(buffer.d());
		buffer.b(gl);
		assertEquals(2, gl.getBound());
		assertEquals(3, buffer.uploads);
		buffer.a(gl);
		assertEquals(Set.of(1), gl.getNames());
		assertFalse(buffer.d());

		int listed = manager.getBuffers().size();
		// s() takes the buffer off the manager's list, leaving one fewer, and a second s() must
		// throw d_2.
		buffer.s();
		assertTrue(buffer.b());
		assertEquals(listed - 1, manager.getBuffers().size());
		try {
			buffer.s();
			fail();
		} catch (d_2 expected) {
		}
	}

	@Test
	public void regionCornersComeFromTheAtlasWithARotatedRegionSwapped() {
		org.andengine.opengl.c.a_2 atlas = new org.andengine.opengl.c.a.a.a_2(null, 200, 100, null);
		c plain = new c(atlas, 50, 20, 40, 30, false);
		// Worked numbers: 50/200 = 0.25 and (50+40)/200 = 0.45 across, 20/100 = 0.2 and
		// (20+30)/100 = 0.5 down.
		assertEquals(List.of(0.25f, 0.45f, 0.2f, 0.5f, 40f, 30f), List.of(plain.d(), plain.e(), plain.f(), plain.g(), plain.b(), plain.c()));
		// With the flag set, width and height trade places in the atlas: (50+30)/200 = 0.4 and
		// (20+40)/100 = 0.6, while the reported size is 40 by 30 times 2, that is 80 by 60.
		c rotated = new c(atlas, 50, 20, 40, 30, 2, true);
		assertEquals(List.of(0.25f, 0.4f, 0.2f, 0.6f, 80f, 60f), List.of(rotated.d(), rotated.e(), rotated.f(), rotated.g(), rotated.b(), rotated.c()));
	}
}
