package pl.vallavan.squarge;

import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.time.Duration;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import pl.vallavan.squarge.state.GameState;
import pl.vallavan.squarge.state.SceneManager;

/**
 * Starts the game as the host does and drives it: engine time, touches in screen pixels, keys.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	protected ActivityController<GameActivity> controller;
	protected GameActivity activity;

	/** Starts the activity and lets the splash run out to the menu. */
	protected void startGame() {
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		idle(3);
	}

	@After
	public void resetState() {
		GameState.reset();
		GameState.resetSpeed();
	}

	protected void idle(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	protected SceneManager manager() {
		return (SceneManager) field(activity, GameActivity.class, "gameController");
	}

	protected static Object field(Object owner, Class<?> type, String name) {
		try {
			Field f = type.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	protected void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		surface().dispatchTouchEvent(event);
		event.recycle();
	}

	protected android.view.View surface() {
		return (android.view.View) field(activity, org.andengine.ui.activity.BaseGameActivity.class, "b_3");
	}

	/** A tap (down and up) at a point in screen pixels. */
	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** A tap in the middle of an entity given in scene coordinates. */
	protected void tap(org.andengine.c.a_2 entity, float width, float height) {
		tap(entity.getSceneX() + width / 2, entity.getSceneY() + height / 2);
	}

	protected void backKey() {
		activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
}
