/*
 * Shows a header and up to ten high-score rows read through HighScoreDao. layout() calls
 * buildHeader() for row 0 and then addRows() for rows 1 to 10, which start as dash placeholders.
 * refreshScores() later fills the rows from getTopScores(), and clearScores() puts dashes back.
 * The three text arrays have maxEntries + 1 slots, so index 0 is the header and every other index
 * matches its rank number. scores is static, so all instances share it, and clearScores() needs
 * refreshScores() to have set it first.
 */
package pl.vallavan.squarge.scene.screen;

import java.util.List;

import org.andengine.c.f.b_2;
import org.andengine.opengl.d.e;

import pl.vallavan.squarge.GameActivity;
import pl.vallavan.squarge.R;
import pl.vallavan.squarge.state.ColorPicker;
import pl.vallavan.squarge.state.GameState;
import pl.vallavan.squarge.stats.DatabaseConfig;
import pl.vallavan.squarge.stats.DatabaseHelper;
import pl.vallavan.squarge.stats.HighScore;
import pl.vallavan.squarge.stats.HighScoreDao;

public class HighscoresScreen extends ScreenBase {
	private static List scores;
	private final GameActivity activity;
	private final int maxEntries = 10;
	private final float lineHeight = GameState.getScreenHeight() * 0.055f;
	private final float marginX = GameState.getScreenWidth() * 0.055f;
	private final String[] labels;
	private final b_2[] rankTexts;
	private final b_2[] nameTexts;
	private final b_2[] scoreTexts;
	private final HighScoreDao scoreBoard;
	
	public HighscoresScreen(GameActivity activity, e vertexBufferObjectManager) {
		super(vertexBufferObjectManager);
		this.activity = activity;
		scoreBoard = new HighScoreDao(new DatabaseHelper(activity, new DatabaseConfig()));
		labels = activity.getResources().getStringArray(R.array.highscores_labels);
		rankTexts = new b_2[maxEntries+1];
		nameTexts = new b_2[maxEntries+1];
		scoreTexts = new b_2[maxEntries+1];
	}
	
	private void addRows(float startY) {
		for(int i = 1; i <= maxEntries; i++) {
			// Row i sits i line heights below startY, so the header and ten rows take (maxEntries
			// + 1) line heights in all, which matches buildHeader().
			float line = startY + i * lineHeight;
    		rankTexts[i] = new b_2(0, 0, textFont, i+".", vertexManager);
    		nameTexts[i] = new b_2(0, 0, textFont, "-   " +"    ", vertexManager);
    		scoreTexts[i] = new b_2(0, 0, textFont, "    " +"-", vertexManager);
    		tintRow(i);
    		positionRow(i, line);
    		attachRow(i);
    	}
	}

	private void tintRow(int i) {
		rankTexts[i].a(new org.andengine.d.d.a(0.6f, 0.6f, 0.6f));
        nameTexts[i].a(new org.andengine.d.d.a(0.6f, 0.6f, 0.6f));
        scoreTexts[i].a(new org.andengine.d.d.a(0.6f, 0.6f, 0.6f));
	}

	private void positionRow(int i, float line) {
		// Row 0 is the header, which has no rank text
		if(i!=0) {
			rankTexts[i].a(marginX, line);
		}
        nameTexts[i].a(GameState.getScreenWidth() * 0.16f, line);
        scoreTexts[i].a(GameState.getScreenWidth() - scoreTexts[i].w() - marginX, line);
	}

	private void attachRow(int i) {
		if(i!=0) {
			entities.add(rankTexts[i]);
		}
        entities.add(nameTexts[i]);
        entities.add(scoreTexts[i]);
	}

	/**
	 * Must run before addRows(): it fixes the top line so that header plus ten rows fit above one
	 * margin and activity.getAdBannerHeight().
	 */
	private float buildHeader() {
		// Example: with height 1000, width 1000 and a banner of 50, lineHeight and marginX are
		// both 55, so startY = 1000 - 11*55 - 55 - 50 = 290.
		float startY = GameState.getScreenHeight() - 1.0f * (maxEntries+1) * lineHeight - marginX - activity.getAdBannerHeight();
    	nameTexts[0] = new b_2(0, 0, textFont, labels[0], vertexManager);
		scoreTexts[0] = new b_2(0, 0, textFont, labels[1], vertexManager);
		nameTexts[0].a(ColorPicker.getColor(2));
        scoreTexts[0].a(ColorPicker.getColor(2));
        positionRow(0, startY);
        attachRow(0);
        return startY;
	}
	
	public void refreshScores() {
		scores = scoreBoard.getTopScores();
    	// Only as many rows as there are scores get updated, and rows past scores.size() keep
    	// their old text; scores.get(i-1) maps rank i to list index i-1.
    	for(int i = 1; i <= maxEntries && i <= scores.size(); i++) {
    		nameTexts[i].a(((HighScore) scores.get(i-1)).getPlayer());
    		scoreTexts[i].a(String.valueOf(((HighScore) scores.get(i-1)).getScore()));
    		// Passing nameTexts[i].h() as the line reuses a value taken from the row itself, while
    		// the score x is worked out again against the new text.
    		positionRow(i, nameTexts[i].h());
    	}
	}

	public void addLabel(String string) {
		label = new b_2(0, 0, font, string, vertexManager);
        placeTitle(label);
        label.a(ColorPicker.getColor(4));
        entities.add(label);
	}

	public void clearScores() {
		// Walks the same count as the last refreshScores(), using the static list that call
		// stored.
		for(int i = 1; i <= maxEntries && i <= scores.size(); i++) {
    		nameTexts[i].a("-");
    		scoreTexts[i].a("-");
    		positionRow(i, nameTexts[i].h());
    	}
	}

	public void layout() {
		float startY = buildHeader();
    	addRows(startY);
	}

}
