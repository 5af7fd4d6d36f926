/*
 * Counterpart of NextPageModifier for showPreviousPage. When the outgoing page's move ends, it
 * calls a(false) on it, steps currentPage back by one and clears the modal flag.
 */
package pl.vallavan.squarge.game.scene;

import org.andengine.c.c_2;

import pl.vallavan.squarge.state.GameState;

class PreviousPageModifier extends org.andengine.c.a.k {
	final HighscoresScene scene;

	PreviousPageModifier(HighscoresScene scene, float pDuration, float pFromXValue, float pToXValue, org.andengine.d.h.a.g pEaseFunction) {
		super(pDuration, pFromXValue, pToXValue, pEaseFunction);
		this.scene = scene;
	}
	
	// called when the modifier has finished
	@Override
	protected void c(c_2 arg0) {
		scene.pages[scene.currentPage].a(false);
		scene.currentPage = scene.currentPage-1;
		GameState.setModalOpen(false);
		
		super.c(arg0);
	}
}
