package pl.vallavan.squarge.scene.screen;

import android.view.MotionEvent;

import org.andengine.c.e.a_2;
import org.andengine.opengl.c.c.b;
import org.andengine.opengl.d.e;

import pl.vallavan.squarge.state.GameState;
import pl.vallavan.squarge.state.Screen;

/**
 * Touch on this button is handled only when the owner's scene is showing its third page.
 */
class ProButton extends a_2 {
	final InfoScreen owner;
	
	ProButton(InfoScreen infoScreen, float xButton, float yButton,
			b region, e vertexBufferObjectManager) {
		super(xButton, yButton, region, vertexBufferObjectManager);
		owner = infoScreen;
	}

	// Opens the store page only on page 2 of the highscores screen, when the touch is released
	@Override
    public boolean a(org.andengine.input.a.a_2 touchEvent, float x, float y) {
        // Returns false otherwise, so the touch is not consumed and can reach other handlers.
        if(GameState.getScreen()==Screen.HIGHSCORES && owner.parent.getCurrentPage()==2 && touchEvent.e()== MotionEvent.ACTION_UP){
        	owner.openUrl("https://play.google.com/store/apps/details?id=pl.vallavan.squargepro");
        	return true;
        } else {
            return false;
        }
    }
}
