/*
 * Holds an int value and passes its decimal string to a. Each setValue also checks a power-of-ten
 * threshold, and reaching it calls b with 0.95 of screen width minus w().
 */
package pl.vallavan.squarge.ui.widget;

import org.andengine.c.f.b_2;
import pl.vallavan.squarge.state.GameState;

public class CounterText extends b_2 {
	private int value;
	private int threshold = 10;
	
	public CounterText(float pX, float pY, org.andengine.opengl.a.e pFont, CharSequence pText, org.andengine.opengl.d.e vbo) {
		super(pX, pY, pFont, pText, vbo);
	}
	
	public int getValue() {
		return value;
	}
	
	/**
	 * Only the fields are reset here; the text and the b offset stay until the next setValue.
	 */
	public void reset() {
		value = 0;
		threshold = 10;
	}
	
	public void setValue(int value) {
		this.value = value;
		a(String.valueOf(value));
		updateThreshold(value);
	}
	
	public void updateThreshold(int value) {
		// Example: after reset the threshold is 10; setValue(12) raises it to 100, so b runs again
		// only at 100 or more.
		if(value >= threshold) {
			threshold *= 10;
			b(GameState.getScreenWidth()*0.95f - w());
		}
	}

}
