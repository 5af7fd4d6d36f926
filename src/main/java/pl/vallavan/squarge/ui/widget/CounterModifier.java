/*
 * Rounds each float handed to either a callback and passes it to CounterText.setValue, so the
 * shown number is always an integer.
 */
package pl.vallavan.squarge.ui.widget;

import org.andengine.c.a.r;
import org.andengine.c.c_2;

public class CounterModifier extends r {

	public CounterModifier(float pDuration, float pFromValue, float pToValue, org.andengine.d.h.a.g pEaseFunction) {
		super(pDuration, pFromValue, pToValue, pEaseFunction);
	}

	@Override
	protected void a(c_2 pEntity, float pValue) {
		((CounterText)pEntity).setValue(Math.round(pValue));
	}

	@Override
	protected void a(c_2 pEntity, float pOldValue, float pNewValue) {
		((CounterText)pEntity).setValue(Math.round(pNewValue));
	}
}
