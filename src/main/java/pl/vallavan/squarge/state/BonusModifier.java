/*
 * Counter animation that, once run, clears the owner's pending flag so ScoreCounter can start
 * another count-up if the score moved on meanwhile.
 */
package pl.vallavan.squarge.state;

import org.andengine.c.c_2;

import pl.vallavan.squarge.ui.widget.CounterModifier;

class BonusModifier extends CounterModifier {
	final ScoreCounter owner;

	BonusModifier(ScoreCounter owner, float duration,
			float fromScore, float toScore, org.andengine.d.h.a.g easing) {
		super(duration, fromScore, toScore, easing);
		this.owner = owner;
	}

	protected void onBonusDone(c_2 pEntity) {
		owner.bonusPending = false;
		owner.maybeShowBonus();
	}

	@Override 
	protected void c(Object object) {
		onBonusDone((c_2) object);
	}
}
