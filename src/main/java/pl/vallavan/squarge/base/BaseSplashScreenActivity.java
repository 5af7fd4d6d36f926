/*
 * Base for a splash activity that measures the display, loads splashscreen.png from a gfx folder
 * chosen by screen width, centers it as a sprite on a full-screen scene and attaches a modifier
 * chain to that sprite. The overrides depend on order: the engine-options override fills the
 * static size fields, and the resource override uses them to set logoRegion. The scene override
 * reads logoRegion to build logoSprite and scene, and the override taking a scene and callback
 * attaches modifiers to logoSprite. Subclasses supply onSplashFinished and getFadeDuration.
 */
package pl.vallavan.squarge.base;

import android.util.DisplayMetrics;

import org.andengine.c.a.m;
import org.andengine.c.b.a_2;
import org.andengine.ui.activity.BaseGameActivity;

public abstract class BaseSplashScreenActivity extends BaseGameActivity {

	/**
	 * One instance per activity; the scene override registers on it and hands it to the callback,
	 * and advanceProgress calls k on it.
	 */
	protected final HandlerList handlerList = new HandlerList();
	
	protected static float screenWidth;
	protected static float screenHeight;
	
	/**
	 * Static so SplashSceneSwitch can reach it without an activity reference; it stays null until
	 * the scene override runs.
	 */
	protected static a_2 scene;
	
	private static org.andengine.opengl.c.c.c logoRegion;
	/**
	 * Package-private and static so SplashTimerHandler can reach it; it is null until the scene
	 * override creates it.
	 */
	static org.andengine.c.e.a_2 logoSprite;

	/**
	 * Runs on the UI thread from SplashSceneSwitch, after the modal flag is set and before the
	 * slide-out is applied to the scene.
	 */
	protected abstract void onSplashFinished();

	/**
	 * Used twice: for the first entry of the logo's modifier array and for the slide-out's
	 * duration.
	 */
	protected abstract float getFadeDuration();
	
	/**
	 * Must run before the folder choice and the centering math, which read these static fields.
	 */
	protected void updateScreenSize() {
		DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
       
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
	}
	
	// Asset folder matching the screen width
	private String getDensityFolder() {
		// Picks the largest threshold not above the width: a 720-pixel width fails 1200, 1024 and
		// 768 and gets "600/"; any width under 320 falls through to "240/".
		return screenWidth >= 1200 ? "1200/" : 
			screenWidth >= 1024 ? "1024/" :
			screenWidth >= 768 ? "768/" :
			screenWidth >= 600 ? "600/" :
			screenWidth >= 480 ? "480/" :
			screenWidth >= 320 ? "320/" : "240/";
	}
	
	@Override
	public org.andengine.b.c.b a() {
		// Measured first so the camera and options below use the real size rather than the static
		// fields' default of zero.
		updateScreenSize();
		org.andengine.b.a.a_2 camera = new org.andengine.b.a.a_2(0, 0, screenWidth, screenHeight);
		return new org.andengine.b.c.b(true, getScreenOrientation(), new org.andengine.b.c.a.c(screenWidth, screenHeight), camera);
	}
	
	protected org.andengine.b.c.e getScreenOrientation() {
		return org.andengine.b.c.e.PORTRAIT_SENSOR;
	}
	
	/**
	 * Sends progress plus one, so a progress of 0 is passed to the scene as 1; it needs scene to
	 * exist, or it throws NullPointerException.
	 */
	protected void advanceProgress(int progress) {
		scene.a(progress+1);
		handlerList.k();
	}
	
	@Override
	public void a(org.andengine.c.c.e pScene, org.andengine.ui.d callback) {
		// The slide-out gets the fade duration and runs from 0 to screenWidth; it is not started
		// here but handed to SplashModifier, whose c override later posts a SplashSceneSwitch that
		// applies it to the static scene.
		SplashTimerHandler slideOut = new SplashTimerHandler(this, getFadeDuration(), 0, screenWidth, org.andengine.d.h.a.e.a());
		SplashModifier action = new SplashModifier(this, new org.andengine.c.a.h[] {
				new m(
						new org.andengine.c.a.a(getFadeDuration(), 0, 1)),
				new org.andengine.c.a.c(0.5f)
			}, slideOut);
		
		// Needs logoSprite from the scene override; otherwise this throws NullPointerException.
		logoSprite.a(action);
		
		callback.a();
	}
	
	@Override
	public void a(org.andengine.ui.b callback) {
		org.andengine.opengl.c.a.a.a_2 splashTexture;
		// Passes gfx/ plus the width folder, for example gfx/600/ for a 720-pixel-wide screen,
		// before the region below is created from splashscreen.png.
		org.andengine.opengl.c.a.a.b.a("gfx/" + getDensityFolder());
		splashTexture = new org.andengine.opengl.c.a.a.a_2(j(), 600, 420, org.andengine.opengl.c.f.b);
        logoRegion = org.andengine.opengl.c.a.a.b.a(splashTexture, this, "splashscreen.png", 0, 0);
        splashTexture.f();
        callback.a();
	}
	
	@Override
	public void a(org.andengine.ui.c sceneCallback) {	
		handlerList.a(new org.andengine.c.c.a.a(org.andengine.d.d.a.a));
		
		// Half the leftover space on each axis, for example (720 - 600) / 2 = 60 when the screen
		// is 720 wide and logoRegion.b() is 600.
		float centerX = (screenWidth - logoRegion.b()) / 2;
		float centerY = (screenHeight - logoRegion.c()) / 2;
		
		logoSprite = new org.andengine.c.e.a_2(centerX, centerY, logoRegion, i());
		logoSprite.f(0);
		
		scene = new a_2(0, 0, screenWidth, screenHeight, i());
		scene.a(org.andengine.d.d.a.b_3);
	   	scene.b(logoSprite);
	   	// The callback receives the handler list, not the scene; the scene reaches it only through
	   	// this b call.
	   	handlerList.b(scene);
	   	sceneCallback.a(handlerList);
	}
	
}
