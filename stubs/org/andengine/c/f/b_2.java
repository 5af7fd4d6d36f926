/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.c.f;

/** Text, sized from its font. */
public class b_2 extends org.andengine.c.Shape {
	private final org.andengine.opengl.a.e font;
	private CharSequence text;

	public b_2(float x, float y, org.andengine.opengl.a.e font, CharSequence text, org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, 0, font.getLineHeight());
		this.font = font;
		a(text);
	}

	public void a(CharSequence text) {
		// Unchecked here; AndEngine limits text length.
		this.text = text;
		this.width = font.measure(text);
	}

	public CharSequence C() {
		return text;
	}
}
