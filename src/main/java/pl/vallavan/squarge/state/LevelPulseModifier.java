/*
 * Scale animation on the level text; in its c callback it writes the new level number, aligns the
 * text near the right edge and starts a 0.2-long scale from 0 back to 1.
 */
package pl.vallavan.squarge.state;

import org.andengine.c.a.p;
import org.andengine.c.c_2;

class LevelPulseModifier extends p {
	final ScoreCounter owner;

	LevelPulseModifier(ScoreCounter owner, float duration,
			float fromScale, float toScale) {
		super(duration, fromScale, toScale);
		this.owner = owner;
	}

	protected void showLevelPulse(c_2 pEntity) {
		owner.levelText.a(String.valueOf(owner.level));
		owner.levelText.b(owner.getScene().getWidth() * 0.97f - owner.levelText.w());
		owner.levelText.a(new p(0.2f, 0, 1));
	}

	@Override 
	protected void c(Object object) {
		showLevelPulse((c_2) object);
	}
}
