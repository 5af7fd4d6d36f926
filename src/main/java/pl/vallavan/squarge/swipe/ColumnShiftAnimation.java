/*
 * Animates one tile of a column shift by passing its start and end coordinates to j's constructor.
 * When c is called with the tile, it clears GameState's modal flag, which onRelease sets before
 * animating a reverted shift.
 */
package pl.vallavan.squarge.swipe;

import org.andengine.c.a.j;
import org.andengine.c.c_2;
import org.andengine.d.h.a.g;
import pl.vallavan.squarge.state.GameState;

class ColumnShiftAnimation extends j {
	final ColumnShifter owner;
	
	ColumnShiftAnimation(ColumnShifter owner, float pDuration, float pFromX, float pToX, float pFromY, float pToY, g pEaseFunction) {
		super(pDuration, pFromX, pToX, pFromY, pToY, pEaseFunction);
		this.owner = owner;
	}
	
	public void onAnimationEnd(c_2 pItem) {
		GameState.setModalOpen(false);
	}
	
	 @Override
	 public void c(Object pItem) {
		 this.onAnimationEnd((c_2) pItem);
	 }	
}
