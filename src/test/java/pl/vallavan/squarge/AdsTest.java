/*
 * Checks when the activity shows its banner and its spot ads. The inputs are two remote config
 * parameters, the time of the last spot show and the device brand. Each test starts the game
 * through the test base and moves between the menu, game and game-over screens. It then counts
 * banner views in the content frame and reads the spot-show and start counters.
 */
package pl.vallavan.squarge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.game.r.ym.banner.AdView;
import com.game.r.ym.spot.SpotManager;
import com.qsblm.QSBLMA;
import com.umeng.analytics.MobclickAgent;

import org.junit.After;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import pl.vallavan.squarge.game.scene.HighscoresScene;
import pl.vallavan.squarge.scene.screen.HighscoresScreen;
import pl.vallavan.squarge.state.GameState;
import pl.vallavan.squarge.state.Screen;

public class AdsTest extends GameTestBase {
	private static final String YOUMI = "youmi_open_c_original", QIANSU = "qiansu_open_c_original";

	/**
	 * Blanks both parameters after each test, so a later test does not inherit them.
	 */
	@After
	public void closeAds() {
		MobclickAgent.setConfigParam(YOUMI, "");
		MobclickAgent.setConfigParam(QIANSU, "");
	}

	@Test
	public void bannerOnTopGoesInAGameAndComesBackWithSpotAds() {
		MobclickAgent.setConfigParam(YOUMI, "true");
		MobclickAgent.setConfigParam(QIANSU, "true");
		// A last show at time zero makes the first return to the menu due for spot ads.
		setLastShow(0);
		startGame();
		AdView first = activity.getAdView();
		assertEquals(List.of(first), banners());
		assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) first.getLayoutParams()).gravity);
		HighscoresScreen page = (HighscoresScreen) field(manager().getHighscoresScene(), HighscoresScene.class, "highscoresPage");
		org.andengine.c.f.b_2 lastRow = ((org.andengine.c.f.b_2[]) field(page, HighscoresScreen.class, "nameTexts"))[10];
		// The last of the eleven name rows, measured by its h() plus x(), must fit in the screen
		// height less the banner height.
		assertTrue(lastRow.h() + lastRow.x() <= GameState.getScreenHeight() - activity.getAdBannerHeight());
		int spots = SpotManager.getInstance(activity).getShowCount(), starts = QSBLMA.starts;

		newGame();
		assertEquals(Screen.GAME, GameState.getScreen());
		// During a game the first banner is hidden and the activity holds no banner.
		assertEquals(View.INVISIBLE, first.getVisibility());
		assertNull(activity.getAdView());

		backKey();
		// After the back key and two seconds the menu has a single visible banner again, with one
		// more spot show and one more start.
		idle(2);
		assertEquals(Screen.MENU, GameState.getScreen());
		assertEquals(List.of(activity.getAdView()), banners());
		assertEquals(View.VISIBLE, activity.getAdView().getVisibility());
		assertEquals(spots + 1, SpotManager.getInstance(activity).getShowCount());
		assertEquals(starts + 1, QSBLMA.starts);
	}

	/** Within 30 s the banner comes back without spot ads; the game-over screen shows them (qiansu closed). */
	@Test
	public void spotAdsAtMostEveryThirtySeconds() {
		MobclickAgent.setConfigParam(YOUMI, "true");
		startGame();
		int spots = SpotManager.getInstance(activity).getShowCount(), starts = QSBLMA.starts;
		// A last show of now puts the next return inside the thirty seconds, so the spot count
		// stays unchanged.
		setLastShow(System.currentTimeMillis());

		newGame();
		backKey();
		idle(2);
		assertNotNull(activity.getAdView());
		assertEquals(spots, SpotManager.getInstance(activity).getShowCount());

		// Thirty seconds back is enough for a show. Idling 45 s lets the game run out to the
		// game-over screen, where spots rise by one while starts stay unchanged, since only the
		// first parameter is set.
		setLastShow(System.currentTimeMillis() - 30000);
		newGame();
		assertNull(activity.getAdView());
		idle(45);
		assertEquals(Screen.GAMEOVER, GameState.getScreen());
		assertNotNull(activity.getAdView());
		assertEquals(spots + 1, SpotManager.getInstance(activity).getShowCount());
		assertEquals(starts, QSBLMA.starts);
	}

	@Test
	public void noBannerWithoutTheParameterOrOnAMiBrand() {
		startGame();
		assertEquals(List.of(), banners());

		MobclickAgent.setConfigParam(YOUMI, "true");
		String brand = Build.BRAND;
		// The brand is changed by reflection only for this start and restored in finally, so later
		// tests see the real value.
		ReflectionHelpers.setStaticField(Build.class, "BRAND", "Xiaomi");
		try {
			startGame();
		} finally {
			ReflectionHelpers.setStaticField(Build.class, "BRAND", brand);
		}
		assertEquals(List.of(), banners());
		assertNull(activity.getAdView());
	}

	/**
	 * Collects the AdView children of the content frame, so a second banner would show up as a
	 * second entry.
	 */
	private List<View> banners() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		List<View> banners = new ArrayList<View>();
		for (int i = 0; i < content.getChildCount(); i++) {
			if (content.getChildAt(i) instanceof AdView) banners.add(content.getChildAt(i));
		}
		return banners;
	}

	/**
	 * Writes the static last field of AdRefreshTask by reflection, which places the previous spot
	 * show in time.
	 */
	private static void setLastShow(long millis) {
		ReflectionHelpers.setStaticField(AdRefreshTask.class, "last", millis);
	}
}
