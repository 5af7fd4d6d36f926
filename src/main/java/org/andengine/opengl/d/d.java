/*
 * Base class for GL vertex buffers that own a native-order direct ByteBuffer of capacity * 4
 * bytes. The GL id g is -1 until the first bind, which obtains one through pGLState.h() and
 * registers the buffer with manager j. Each bind uploads through the subclass's a_() while flag h
 * is set, then clears it. s() disposes exactly once; finalize calls it if that has not happened.
 */
package org.andengine.opengl.d;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.andengine.d.d_2;
import org.andengine.opengl.b.g;
import org.andengine.opengl.util.BufferUtils;

public abstract class d implements c {
	// ===========================================================
	// Fields
	// ===========================================================

	protected final e j;

	protected final int e;

	protected final int c;

	protected final org.andengine.opengl.d.a.c k;

	protected final ByteBuffer f;
	/**
	 * -1 means no GL buffer id; d() reports whether one exists.
	 */
	protected int g = -1;

	/**
	 * Starts true so the first bind uploads.
	 */
	protected boolean h = true;

	protected boolean i;
	protected final boolean d_3;

	// ===========================================================
	// Constructors
	// ===========================================================

	public d(final e pBufferObjectManager, final int pCapacity, final a_2 pUsage, final boolean pManaged, final org.andengine.opengl.d.a.c pBufferAttributes) {
		this.j = pBufferObjectManager;
		this.c = pCapacity;
		this.e = pUsage.a();
		this.d_3 = pManaged;
		this.k = pBufferAttributes;
		// Capacity counts floats: 12 floats give a 48-byte buffer.
		this.f = BufferUtils.a(pCapacity * Float.BYTES);
		this.f.order(ByteOrder.nativeOrder());
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public boolean b() {
		return this.i;
	}

	@Override
	public boolean c() {
		return this.d_3;
	}

	@Override
	public boolean d() {
		return this.g != -1;
	}

	@Override
	public void e() {
		// Only forgets the id and marks the data dirty, so the next bind obtains a new id and
		// uploads again.
		this.g = -1;
		this.h = true;
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();

		if(!this.i) {
			this.s();
		}
	}

	@Override
	public void s() {
		if(this.i) {
			// A second dispose throws.
			throw new d_2();
		} else {
			this.i = true;

			if(this.j != null) {
				this.j.b(this);
			}

			BufferUtils.a(this.f);
		}
	}

	@Override
	public void a(final int pDrawMode, final int pCount) {
		GLES20.glDrawArrays(pDrawMode, 0, pCount);
	}

	// ===========================================================
	// Methods
	// ===========================================================

	protected abstract void a_();

	public void b(final org.andengine.opengl.util.e pGLState) {
		if(this.g == -1) {
			this.c(pGLState);

			if(this.j != null) {
				this.j.a(this);
			}
		}

		/* Upload the data on bind whenever it is marked for upload. */
		pGLState.a(this.g);
		// The upload follows the bind because glBufferData targets the currently bound array
		// buffer.
		if(this.h) {
			this.a_();
			this.h = false;
		}
	}

	@Override
	public void a(final org.andengine.opengl.util.e pGLState) {
		pGLState.b(this.g);
		// After the id is handed to pGLState.b, the next bind takes the -1 path, where c() marks
		// the data dirty again.
		this.g = -1;
	}

	@Override
	public void a(final org.andengine.opengl.util.e pGLState, final g pShaderProgram) {
		this.b(pGLState);
		// The buffer must be bound before the shader program applies attributes k to it.
		pShaderProgram.a(pGLState, this.k);
	}

	@Override
	public void b(final org.andengine.opengl.util.e pGLState, final g pShaderProgram) {
		pShaderProgram.b(pGLState);
	}

	public void f() {
		// Forces the next bind to re-upload.
		this.h = true;
	}

	private void c(final org.andengine.opengl.util.e pGLState) {
		this.g = pGLState.h();
		this.h = true;
	}
}
