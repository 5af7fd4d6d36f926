package pl.vallavan.squarge.scene.screen;

import java.util.Vector;

import org.andengine.c.f.b_2;
import org.andengine.opengl.a.a_2;
import org.andengine.opengl.d.e;

import pl.vallavan.squarge.state.GameState;
import pl.vallavan.squarge.ui.widget.FontFactory;

/**
 * Base of the highscores pages: the title and row fonts, the title label and the entities the
 * page hands to its scene.
 */
public abstract class ScreenBase {
	protected final e vertexManager;
	protected final a_2 font;
	protected final a_2 textFont;
	protected b_2 label;
	/**
	 * getRoot hands out this same Vector, so entities added to it later are seen by whoever holds
	 * it.
	 */
	protected final Vector entities = new Vector();

	public ScreenBase(e vertexManager) {
		this.vertexManager = vertexManager;
		// The sizes follow the screen height: an 800-pixel-high screen gives 56 for the title and
		// 28 for the rows.
		font = FontFactory.createFont("RobotoLight", GameState.getScreenHeight() * 0.07f, org.andengine.d.d.a.a, 8);
		textFont = FontFactory.createFont("RobotoCondensed", GameState.getScreenHeight() * 0.035f, org.andengine.d.d.a.a, 16);
	}
	
	/**
	 * Centres the title horizontally near the top of the page.
	 */
	protected void placeTitle(b_2 title) {
		// On an 800-pixel-high screen the title sits 40 pixels down.
		title.a((GameState.getScreenWidth() - title.w()) / 2, GameState.getScreenHeight() * 0.05f);
	}
	
	public b_2 getTitleText() {
		return label;
	}
	
	public Vector getRoot() {
		return entities;
	}
}
