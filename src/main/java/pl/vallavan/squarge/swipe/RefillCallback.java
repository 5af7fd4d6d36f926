/*
 * Calls refill on its BoardLogic when its a method is invoked; commit passes it to tile (0,0).
 */
package pl.vallavan.squarge.swipe;

import org.andengine.b.b.b.a;
import org.andengine.b.b.b.b;

class RefillCallback implements a {
	final BoardLogic logic;
	
	RefillCallback(BoardLogic logic) {
		this.logic = logic;
	}
	
	@Override
	public void a(b pModifier) {
		logic.refill();
	}		
}
