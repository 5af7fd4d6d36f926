/*
 * Operations a GL buffer object offers: state queries, drawing, and binding with or without a
 * shader program, as implemented in d.
 */
package org.andengine.opengl.d;

import org.andengine.d.c_2;
import org.andengine.opengl.b.g;

public interface c extends c_2 {
	// ===========================================================
	// Methods
	// ===========================================================

	public boolean d();
	public boolean c();
	public void e();

	/**
	 * In d, this draws pCount vertices from vertex 0 of the bound buffer.
	 */
	public void a(final int pDrawMode, final int pCount);

	public void a(final org.andengine.opengl.util.e pGLState);
	public void a(final org.andengine.opengl.util.e pGLState, final g pShaderProgram);
	public void b(final org.andengine.opengl.util.e pGLState, final g pShaderProgram);
}
