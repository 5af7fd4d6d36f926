/*
 * Builds and updates a ten-row achievements list. layout() creates a title text and a value text
 * for each row, with each value taken from AchievementStore.formatValue for the rule at that
 * index. refreshValues() later rewrites those values and right-aligns them again. refreshValues()
 * uses the arrays that layout() fills, so layout() must run first, and titles must hold at least
 * ten strings.
 */
package pl.vallavan.squarge.scene.screen;

import org.andengine.c.f.b_2;
import org.andengine.opengl.d.e;

import pl.vallavan.squarge.GameActivity;
import pl.vallavan.squarge.R;
import pl.vallavan.squarge.state.ColorPicker;
import pl.vallavan.squarge.state.GameState;
import pl.vallavan.squarge.stats.AchievementRules;
import pl.vallavan.squarge.stats.AchievementStore;
import pl.vallavan.squarge.stats.DatabaseConfig;
import pl.vallavan.squarge.stats.DatabaseHelper;

public class AchievementsScreen extends ScreenBase {
	private final GameActivity activity;
	private final String[] titles;
	private final AchievementStore achievementTracker;
    private b_2[] titleTexts;
    private b_2[] valueTexts;

	public AchievementsScreen(GameActivity activity, e vertexBufferObjectManager) {
		super(vertexBufferObjectManager);
		this.activity = activity;
		achievementTracker = new AchievementStore(new DatabaseHelper(activity, new DatabaseConfig()));
		titles = activity.getResources().getStringArray(R.array.achievements);
	}
	
	/**
	 * Each x is worked out again after the new text is set, because it subtracts valueTexts[i].w()
	 * and the margin from the screen width; for example, width 1000 and w() 200 give 1000 - 200 -
	 * 55 = 745.
	 */
	public void refreshValues() {
		float marginX = (0.055f * GameState.getScreenWidth());
		for (int i = 0; i < 10; i++) {
    		valueTexts[i].a(achievementTracker.formatValue(AchievementRules.fromIndex(i)));
            valueTexts[i].b(GameState.getScreenWidth() - valueTexts[i].w() - marginX);
    	}
	}

	public void addLabel(String string) {
		label = new b_2(0, 0, font, string, vertexManager);
        placeTitle(label);
        label.a(ColorPicker.getColor(0));
        entities.add(label);
	}

	public void layout() {
		float marginX = (GameState.getScreenWidth() * 0.055f);
		float margin = marginX;
        // Ten rows of 5.5% screen height each end one margin plus activity.getAdBannerHeight() above the bottom
        // edge.
        float startY = GameState.getScreenHeight() - 10 * (GameState.getScreenHeight() * 0.055f) - margin - activity.getAdBannerHeight();
        titleTexts = new b_2[10];
        valueTexts = new b_2[10];
        for (int i = 0; i < 10; i++) {
        	// Rows sit 5.5% of the screen height apart, starting at startY.
        	float line = startY + i * (GameState.getScreenHeight() * 0.055f);
            
            titleTexts[i] = new b_2(0, 0, textFont, titles[i], vertexManager);
            titleTexts[i].a(new org.andengine.d.d.a(0.6f, 0.6f, 0.6f));
            titleTexts[i].a(marginX, line);
        
            // The fixed string is only the first text; the formatted value replaces it on the next
            // line.
            valueTexts[i] = new b_2(0, 0, textFont, "0123456789ms", vertexManager);
    		valueTexts[i].a(achievementTracker.formatValue(AchievementRules.fromIndex(i)));
            valueTexts[i].a(new org.andengine.d.d.a(0.6f, 0.6f, 0.6f));
            valueTexts[i].a(GameState.getScreenWidth() - valueTexts[i].w() - marginX, line);
            
            entities.add(titleTexts[i]);
            entities.add(valueTexts[i]);
        }
	}

}
