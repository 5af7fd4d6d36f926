/*
 * Describes a rectangular region of a texture and turns its pixel bounds into normalized texture
 * coordinates. The constructor stores the pixel position and extent, swapping width and height
 * when the region is rotated, then calls k(). k() divides those bounds by the texture's source
 * size, taken from a() and b(), to give the coordinate fields. b() and c() undo the swap and apply
 * the scale, so they report the region's unrotated size.
 */
package org.andengine.opengl.c.c;

import org.andengine.opengl.c.a_2;

public class c extends a {
	// ===========================================================
	// Fields
	// ===========================================================

	protected float f, g, h, i;

	/**
	 * Scale factor; it multiplies only the sizes from b() and c(), never the texture coordinates.
	 */
	protected final float j;

	/**
	 * b and c are the pixel origin; d is the extent along the texture's x axis and e along its y
	 * axis, already swapped for rotation.
	 */
	protected float b, c, e, d;

	protected final boolean k;

	// ===========================================================
	// Constructors
	// ===========================================================

	/**
	 * @param pTexture 
	 * @param pTextureX the x position in the texture
	 * @param pTextureY the y position in the texture
	 * @param pTextureWidth
	 * @param pTextureHeight
	 * @param pRotated whether width and height of the region are swapped in the texture.
	 */
	public c(final a_2 pTexture, final float pTextureX, final float pTextureY, final float pTextureWidth, final float pTextureHeight, final float pScale, final boolean pRotated) {
		super(pTexture);
		this.b = pTextureX;
		this.c = pTextureY;
		// Example: a region 100 wide and 50 high, rotated, stores d = 50 and e = 100, so it covers
		// 50 pixels horizontally in the texture.
		if(pRotated) {
			this.k = true;
			this.d = pTextureHeight;
			this.e = pTextureWidth;
		} else {
			this.k = false;
			this.d = pTextureWidth;
			this.e = pTextureHeight;
		}
		this.j = pScale;

		// Must run after the fields are set, because k() reads b, c, d and e.
		this.k();
	}

	public c(final a_2 pTexture, final float pTextureX, final float pTextureY, final float pTextureWidth, final float pTextureHeight, final boolean pRotated) {
		this(pTexture, pTextureX, pTextureY, pTextureWidth, pTextureHeight, 1, pRotated);
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	@Override
	public float b() {
		// Rotated or not, this yields the width passed in times the scale: in the rotated example
		// above, e = 100, so 100 * j.
		return this.k ? this.e * this.j : this.d * this.j;
	}

	@Override
	public float c() {
		return this.k ? this.d * this.j : this.e * this.j;
	}

	@Override
	public float d() {
		return this.f;
	}

	@Override
	public float e() {
		return this.g;
	}

	@Override
	public float f() {
		return this.h;
	}

	@Override
	public float g() {
		return this.i;
	}

	@Override
	public boolean h() {
		return this.k;
	}

	public float i() {
		return this.b;
	}

	public float j() {
		return this.c;
	}

	// ===========================================================
	// Methods
	// ===========================================================

	public void k() {
		final a_2 managedTexture = this.a;

		final float pTextureSourceWidth = managedTexture.a();
		final float pTextureSourceHeight = managedTexture.b();

		final float pTextureX = this.i();
		final float pTextureY = this.j();

		// Example: x = 100, d = 50, source width 400 gives f = 0.25 and g = 0.375.
		this.f = pTextureX / pTextureSourceWidth;
		this.g = (pTextureX + this.d) / pTextureSourceWidth;

		this.h = pTextureY / pTextureSourceHeight;
		this.i = (pTextureY + this.e) / pTextureSourceHeight;
	}
}
