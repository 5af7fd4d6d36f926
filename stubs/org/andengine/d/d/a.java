/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.d.d;

/** Colour, equal by value. */
public class a {
	public static final a a = new a(1, 1, 1);
	public static final a b_3 = new a(0, 0, 0);
	public static final a c = new a(1, 0, 0);
	public static final a i = new a(0, 0, 0, 0);

	/**
	 * Final here; AndEngine's colour has setters and can change.
	 */
	private final float red, green, blue, alpha;

	public a(float red, float green, float blue) {
		this(red, green, blue, 1);
	}

	public a(float red, float green, float blue, float alpha) {
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
	}

	public float getRed() { return red; }
	public float getGreen() { return green; }
	public float getBlue() { return blue; }
	public float getAlpha() { return alpha; }

	/** Packed ARGB. */
	public int g() {
		return android.graphics.Color.argb(Math.round(alpha * 255), Math.round(red * 255), Math.round(green * 255), Math.round(blue * 255));
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof a && ((a) other).red == red && ((a) other).green == green && ((a) other).blue == blue && ((a) other).alpha == alpha;
	}

	@Override
	public int hashCode() {
		return java.util.Arrays.hashCode(new float[] { red, green, blue, alpha });
	}
}
