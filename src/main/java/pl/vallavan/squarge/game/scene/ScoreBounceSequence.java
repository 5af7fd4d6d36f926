/*
 * Bounce for a rejected default name. When AddButton's pair of modifiers finishes, it attaches the
 * same two to the name label with their from and to arguments swapped. It then clears the modal
 * flag so the buttons react again.
 */
package pl.vallavan.squarge.game.scene;

import org.andengine.c.c_2;
import org.andengine.d.d.a;

import pl.vallavan.squarge.state.GameState;

class ScoreBounceSequence extends org.andengine.c.a.m {
	final AddButton addButton;

	ScoreBounceSequence(AddButton addButton, org.andengine.c.a.h... pShapeModifiers) {
		super(pShapeModifiers);
		this.addButton = addButton;
	}

	// called when the modifier has finished
	@Override
	protected void c(c_2 arg0) {
		addButton.scene.nameField.getLabel().a(new org.andengine.c.a.p(0.2f, 1.2f, 1.0f));
		addButton.scene.nameField.getLabel().a(new org.andengine.c.a.b(0.2f, a.c, new a(0.9f, 0.9f, 0.9f, 0.5f)));
		GameState.setModalOpen(false);

		super.c(arg0);
	}
}
