/*
 * Main activity, which runs ads, analytics and scene setup around the game. onCreate sets the
 * channel from manifest metadata, starts analytics, records first launch, then may create a
 * banner. Each ad path runs only when the online config value for "<sdk>_open_<channel>" equals
 * "true" ignoring case. Resources load in a(), the render surface sits inside a FrameLayout, and
 * onSplashFinished builds the scenes in a fixed order and moves the menu in. Pause, resume and the
 * back key coordinate through the GameState modal flag, which GameTimerHandler clears.
 */
package pl.vallavan.squarge;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.game.r.ym.AdManager;
import com.game.r.ym.banner.AdSize;
import com.game.r.ym.banner.AdView;
import com.game.r.ym.spot.SpotManager;
import com.qsblm.QSBLMA;
import com.umeng.analytics.MobclickAgent;

import org.andengine.c.a.k;
import org.andengine.d.h.a.e;
import org.andengine.opengl.c.b.a;
import org.andengine.opengl.c.c.c;
import org.andengine.opengl.view.RenderSurfaceView;

import pl.vallavan.squarge.base.BaseSplashScreenActivity;
import pl.vallavan.squarge.state.GameState;
import pl.vallavan.squarge.state.SceneManager;
import pl.vallavan.squarge.state.Screen;
import pl.vallavan.squarge.ui.widget.FontFactory;

public class GameActivity extends BaseSplashScreenActivity {
	/**
	 * Null whenever no banner exists; youmioncreate sets it and removeAdView clears it.
	 */
	private AdView adView;
	private c playLogoRegion;
	/**
	 * Becomes the suffix of every ad config key.
	 */
	private String channel;
	private SceneManager sceneManager;

	private boolean isxiaomi(){
		String dev = Build.BRAND;

		// A substring test, so any brand containing these letters matches: "Atomic" contains "mi"
		// and returns true.
		if(dev == null || dev.contains("mi") || dev.contains("Mi") || dev.contains("MI")){
			return true;
		}else{
			return false;
		}
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initAll must come first because configyoumi builds its key from channel.
		initAll();
		configyoumi();
	}

	private void initAll() {
		channel = "c_original";
		// A missing UMENG_CHANNEL entry makes channel null, and the keys end in "null".
		initMetadata(); // read the channel from the manifest metadata
		configUmeng(); // set up Umeng analytics

		// first launch check
		configFirstLaunch();
	}

	private void configFirstLaunch() {
		// Because is_first defaults to true, only the first run logs "is first".
		SharedPreferences sp = getSharedPreferences("gxd_config", MODE_PRIVATE);
		boolean is_first = sp.getBoolean("is_first", true);

		if (!is_first) {
			Log.i("grrr", "is not first");
		} else {
			Log.i("grrr", "is first");
			// 写入配置
			SharedPreferences.Editor se = sp.edit();
			se.putBoolean("is_first", false);
			se.commit(); // 结束提交
		}
	}

	final AdView getAdView() {
		return adView;
	}

	private void configUmeng() {
		// Start Statistics
		MobclickAgent.setDebugMode(true);
		MobclickAgent.updateOnlineConfig(this);
	}

	private void initMetadata() {
		PackageManager pm = getPackageManager();
		ApplicationInfo appInfo = null;
		try {
			appInfo = pm.getApplicationInfo(getPackageName(),
					PackageManager.GET_META_DATA);
			// Without metadata, channel keeps "c_original"; a NameNotFoundException is ignored the
			// same way.
			if (appInfo != null && appInfo.metaData != null)
				channel = (String) appInfo.metaData.get("UMENG_CHANNEL");
		} catch (PackageManager.NameNotFoundException e) {
		}
	}

	/**
	 * Takes the banner out of the layout and drops the reference.
	 */
	final void removeAdView() {
		((ViewGroup) adView.getParent()).removeView(adView);
		adView = null;
	}

	final void configQiansu() {
		String phoneOpen = MobclickAgent.getConfigParams(this, "qiansu_open_"
				+ channel);

		// Any value other than "true", in any case, counts as off.
		if (phoneOpen.equalsIgnoreCase("true")) {

			Log.i("qiansu", "qiansu launch");

			// 启动
			QSBLMA.initSDK(this, "YOUR_QIANSU_APP_ID");
			QSBLMA.showAD1(this);

			Log.i("qiansu", "qiansu launch ok");
		} else {
			Log.i("qiansu", "qiansu is closed");
		}
	}

	/**
	 * youmioncreate repeats this check and also excludes matching brands, so on those devices this
	 * logs a launch but creates nothing.
	 */
	private void configyoumi() {
		String phoneOpen = MobclickAgent.getConfigParams(this, "youmi_open_"
				+ channel);

		if (phoneOpen.equalsIgnoreCase("true")) {

			Log.i("youmi", "youmi launch");

			// 启动

			youmioncreate();

			Log.i("youmi", "youmi launch ok");
		} else {
			Log.i("youmi", "youmi is closed");
		}
	}

	/**
	 * Shows the interstitial that youmioncreate asked to preload.
	 */
	final void startyoumit() {

		String phoneOpen = MobclickAgent.getConfigParams(this, "youmi_open_"
				+ channel);

		if (phoneOpen.equalsIgnoreCase("true")) {
			SpotManager.getInstance(this).showSpotAds(this);
		}

	}

	/**
	 * Each call builds a fresh banner and adds it over the content at top center. Callers create
	 * one only when none exists (AdRefreshTask checks getAdView() first).
	 */
	final void youmioncreate() {
		String phoneOpen = MobclickAgent.getConfigParams(this, "youmi_open_"
				+ channel);

		if (phoneOpen.equalsIgnoreCase("true") && !isxiaomi()) {

			AdManager.getInstance(this).init("YOUR_YOUMI_APP_ID",
					"YOUR_YOUMI_APP_SECRET", true);
			// 预加载插屏广告
			SpotManager.getInstance(this).loadSpotAds();
			FrameLayout.LayoutParams viewLandscape = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.WRAP_CONTENT);

			viewLandscape.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

			adView = new AdView(this, AdSize.SIZE_320x50);

			addContentView(adView, viewLandscape);
		}

	}
	@Override
	public void a(org.andengine.ui.b onCreateResourcesCallback) {
		super.a(onCreateResourcesCallback);
		FontFactory.init(this.k(), this.j() , getAssets());

		// A 600 x 136 RGBA_4444 texture; play_logo.png is placed at its top-left corner, and
		// texture.f() runs only after the region is added.
		org.andengine.opengl.c.a.a.a_2 texture = new org.andengine.opengl.c.a.a.a_2(this.j(), 600, 136, a.RGBA_4444, org.andengine.opengl.c.f.b);
		playLogoRegion = org.andengine.opengl.c.a.a.b.a(texture, GameActivity.this, "play_logo.png", 0, 0);
		texture.f();
	}

	@Override
	protected void n() {
		this.b_3 = new RenderSurfaceView(this);
		this.b_3.a(a_3, this);
		// The surface view reuses the margins and size from o().
		FrameLayout.LayoutParams surfaceViewLayout = new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) o());

		String BANNER_ID = this.getResources().getString(
				R.string.admob_id);
	
		FrameLayout.LayoutParams adLayout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
						| Gravity.CENTER_HORIZONTAL);
		FrameLayout frameLayout = new FrameLayout(this);
		FrameLayout.LayoutParams frameLayoutparam = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		frameLayout.addView(b_3, surfaceViewLayout);
	

		// The layout holds only the render surface; the banner is layered over it later through
		// addContentView.
		setContentView(frameLayout, frameLayoutparam);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

    @Override
    public boolean onKeyUp(final int pKeyCode, final KeyEvent pEvent) {

	// This acts only after onSplashFinished has built sceneManager and while no modal is open.
	// Setting the flag blocks repeated presses until GameTimerHandler clears it.
	if(sceneManager != null && pKeyCode == KeyEvent.KEYCODE_BACK){
		if(!GameState.isModalOpen()){
			GameState.setModalOpen(true);
			// GAMEOVER and HIGHSCORES go back to the menu, GAME pauses the timer first, and any
			// other screen resets GameState and closes the activity.
			switch (GameState.getScreen()){
			case GAMEOVER:
			case HIGHSCORES:
				sceneManager.getMenuScene().enterMenu();
				break;
			case GAME:
				sceneManager.getGameScene().getTimeBar().pauseTimer();
				sceneManager.getMenuScene().enterMenu();
				break;

			default:

				GameState.reset();
				this.finish();
				break;
			}
		}
	}

        // Always false, so the key event is never reported as consumed.
        return false;
    }

	@Override
	protected void onPause() {
		MobclickAgent.onPause(this);
		this.handlerList.c(true);
		this.handlerList.d(true);
		// Scenes exist only after onSplashFinished, so every scene access is null-guarded.
		if(sceneManager!=null){
			sceneManager.getGameScene().getShakeDetector().unregister();
		}
		super.onPause();
		// Leaving during play pauses the timer and returns to the menu.
		if (GameState.getScreen() == Screen.GAME) {
			if(sceneManager!=null){
				if(sceneManager.getGameScene().getTimeBar() != null){
					sceneManager.getGameScene().getTimeBar().pauseTimer();
				}
				sceneManager.getMenuScene().returnToMenu();
			}
		}
		// Set on every pause; the handler added in onResume clears it, blocking back presses until
		// then.
		GameState.setModalOpen(true);
	}

	@Override
	protected void onResume() {

		MobclickAgent.onResume(this);
		this.handlerList.c(false);
		this.handlerList.d(false);
		if(sceneManager != null){
			if(sceneManager.getGameScene().getShakeDetector()!=null){
				sceneManager.getGameScene().getShakeDetector().register();
			}
		}
		// A new 0.001-second timer is added on each resume to clear the modal flag.
		this.handlerList.a(new GameTimerHandler(this, 0.001f));

		super.onResume();
	}

	@Override
	protected void onSplashFinished() {
		// The game scene must exist before createHighscoresScene, and the menu scene before its
		// getScene() is used below. playLogoRegion comes from a(onCreateResourcesCallback).
		this.sceneManager = new SceneManager(this, this.handlerList, i());
		this.sceneManager.createGameScene();
		this.sceneManager.createHighscoresScene(playLogoRegion);
		this.sceneManager.createMenuScene();
		this.sceneManager.registerTouchAreas();
		this.sceneManager.createGameOverScene();

		// The menu scene is passed to advanceProgress before its entry animation is set up.
		this.advanceProgress(this.sceneManager.getMenuScene().getScene().f());

		this.sceneManager.getMenuScene().getScene().a(true);
		// Arguments are the fade duration, -screenWidth / 2 and 0; a 720-pixel-wide screen gives
		// -360.
		k pm = new k(
				getFadeDuration(),                // duration
				-this.screenWidth / 2f, 0,
				e.a());
		this.sceneManager.getMenuScene().getScene().a(pm);
	}

	@Override
	protected float getFadeDuration() {
		// One second, used here for the menu animation.
		return 1.0f;
	}

	@Override
	protected void updateScreenSize() {
		super.updateScreenSize();
		// Copies the sizes just set by super into GameState.
		GameState.setScreenSize(screenWidth, screenHeight);
	}
	public void refreshAdOnUiThread() {
		// Ad views must be changed on the UI thread, hence runOnUiThread here and below.
		this.runOnUiThread(new AdRefreshTask(this));
	}

	public void hideAdOnUiThread() {
		this.runOnUiThread(new AdHideTask(this));
	}

	public int getAdBannerHeight() {
		Resources r = getResources();
		// 55 dp converted to pixels: at density 2.0 this returns 110.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				55, r.getDisplayMetrics());
	}
}
