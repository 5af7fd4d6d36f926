/*
 * Builds the info page of the highscores scene. layout() centres four lines from the pro_info
 * string array, spaced 5.5% of the height apart and starting a quarter of the way down the screen.
 * addProButton() places a ProButton centred across the screen at 53% of the height. The button
 * keeps a reference back to this screen, which it uses to reach parent and openUrl(). openUrl()
 * starts an Android ACTION_VIEW intent for the given address from the activity.
 */
package pl.vallavan.squarge.scene.screen;

import android.content.Intent;
import android.net.Uri;

import org.andengine.c.e.a_2;
import org.andengine.c.f.b_2;
import org.andengine.opengl.c.c.c;
import org.andengine.opengl.d.e;

import pl.vallavan.squarge.GameActivity;
import pl.vallavan.squarge.R;
import pl.vallavan.squarge.game.scene.HighscoresScene;
import pl.vallavan.squarge.state.ColorPicker;
import pl.vallavan.squarge.state.GameState;

public class InfoScreen extends ScreenBase {
	private final GameActivity activity;
	private final String[] infoLines;
	private a_2 proButton;
	final HighscoresScene parent;

    public InfoScreen(HighscoresScene highscoresScene, GameActivity activity, e vertexBufferObjectManager) {
    	super(vertexBufferObjectManager);
    	this.activity = activity;
    	parent = highscoresScene;
    	infoLines = activity.getResources().getStringArray(R.array.pro_info);
    }
    
    final void openUrl(String url) {
    	final Uri uri = Uri.parse(url);
        final Intent i = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(i);
	}

	public a_2 getProButton() {
		return proButton;
	}

	public void addLabel(String string) {
		label = new b_2(0, 0, font, string, vertexManager);
        placeTitle(label);
        label.a(ColorPicker.getColor(3));
        entities.add(label);
	}

	public void addProButton(c region) {
		// Centres the button by halving the space left after region.b(); for example, width 1000
		// and b() 400 give an x of 300.
		float xButton = (GameState.getScreenWidth() - region.b()) / 2;
        float yButton = GameState.getScreenHeight() * 0.53f;
        proButton = new ProButton(this, xButton, yButton, region, vertexManager);
        entities.add(proButton);
	}

	public void layout() {
		b_2[] proTexts = new b_2[4];
		// infoLines must hold at least four strings.
		float startY = GameState.getScreenHeight() * 0.25f;
		for (int i = 0; i < 4; i++) {
            proTexts[i] = new b_2(0, 0, textFont, infoLines[i], vertexManager);
            proTexts[i].a(new org.andengine.d.d.a(0.6f, 0.6f, 0.6f));
            proTexts[i].a((GameState.getScreenWidth() - proTexts[i].w()) / 2, startY + i * GameState.getScreenHeight() * 0.055f);
            entities.add(proTexts[i]);
        }
	}
}
