/*
 * Vertex buffer whose data is staged in a float array of pSize entries and copied to the
 * superclass's byte buffer f on upload. When a.d is set, a float view of f does the copy;
 * otherwise BufferUtils.a copies the array. glBufferData then sends f to the bound array buffer.
 */
package org.andengine.opengl.d;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

import org.andengine.d.i.a;
import org.andengine.opengl.util.BufferUtils;

public class b extends d {
	// ===========================================================
	// Fields
	// ===========================================================

	protected final float[] a_3;

	protected final FloatBuffer b;
	
	// ===========================================================
	// Constructors
	// ===========================================================

	public b(final e pBufferObjectManager, final int pSize, final a_2 pUsage, final boolean pManaged, final org.andengine.opengl.d.a.c pBufferAttributes) {
		super(pBufferObjectManager, pSize, pUsage, pManaged, pBufferAttributes);

		this.a_3 = new float[pSize];

		// The view shares f's bytes, so writes through b fill f without moving f's own position.
		if(a.d) {
			this.b = this.f.asFloatBuffer();
		} else {
			this.b = null;
		}
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	protected void a_() {
		if(a.d) {
			// Rewinding first makes each upload write the whole array from index 0.
			this.b.position(0);
			this.b.put(this.a_3);

			GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, this.f.capacity(), this.f, this.e);
		} else {
			BufferUtils.a(this.f, this.a_3, this.a_3.length, 0);
			// This path sizes the upload by f.limit() instead of f.capacity().
			GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, this.f.limit(), this.f, this.e);
		}
	}
}
