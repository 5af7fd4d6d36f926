package pl.vallavan.squarge;

import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.database.Cursor;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import pl.vallavan.squarge.state.GameState;
import pl.vallavan.squarge.state.SceneManager;
import pl.vallavan.squarge.state.Screen;
import pl.vallavan.squarge.stats.DatabaseConfig;
import pl.vallavan.squarge.stats.DatabaseHelper;
import pl.vallavan.squarge.ui.widget.GameButton;

/**
 * Starts the game as the host does and drives it: engine time, touches in screen pixels, keys.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	protected ActivityController<GameActivity> controller;
	protected GameActivity activity;

	/** Starts the activity and lets the splash run out to the menu. */
	protected void startGame() {
		// setup() takes the activity through create, start and resume until it is visible.
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		idle(3);
	}

	@After
	public void resetState() {
		// GameState outlives each activity, so it is reset after every test, or one test's screen
		// and flags would leak into the next.
		GameState.reset();
		GameState.resetSpeed();
	}

	protected void idle(double seconds) {
		// The cast truncates to whole milliseconds: 0.1 s gives 100 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	protected SceneManager manager() {
		return (SceneManager) field(activity, GameActivity.class, "sceneManager");
	}

	protected static Object field(Object owner, Class<?> type, String name) {
		try {
			Field f = type.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(owner);
		} catch (ReflectiveOperationException e) {
			// Reflection failures become AssertionError, so the test fails without declaring
			// checked exceptions.
			throw new AssertionError(e);
		}
	}

	protected void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// The down time and event time are the same, and the meta state is 0. The event is
		// recycled after dispatch, so nothing may keep it.
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		surface().dispatchTouchEvent(event);
		event.recycle();
	}

	protected android.view.View surface() {
		// Touches go to this view rather than to the activity, so they reach the engine as a
		// device touch does.
		return (android.view.View) field(activity, org.andengine.ui.activity.BaseGameActivity.class, "b_3");
	}

	/** A tap (down and up) at a point in screen pixels. */
	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** A tap in the middle of an entity given in scene coordinates. */
	protected void tap(org.andengine.c.a_2 entity, float width, float height) {
		// Width and height are passed in because entity types name their size differently.
		tap(entity.getSceneX() + width / 2, entity.getSceneY() + height / 2);
	}

	protected void backKey() {
		// Only a key-up is sent, since the activity acts on onKeyUp.
		activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	protected void tap(GameButton button) {
		tap(button, button.getWidth(), button.getHeight());
	}

	/** Starts a new game from the menu and lets the board turn in. */
	protected void newGame() {
		tap(manager().getMenuScene().getNewGameButton());
		idle(2);
	}

	/** Starts a new game from the menu and lets its time run out (about 40 s) to the game-over screen. */
	protected void playUntilGameOver() {
		newGame();
		// Twelve 5-second steps cap the wait at 60 s, above the roughly 40-second game; the loop
		// stops as soon as the game is over.
		for (int i = 0; i < 12 && GameState.getScreen() != Screen.GAMEOVER; i++) {
			idle(5);
		}
		assertEquals(Screen.GAMEOVER, GameState.getScreen());
	}

	protected static SensorManager sensors() {
		return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
	}

	/** Adds an accelerometer to the device; the game looks for it when it starts. */
	protected static Sensor addAccelerometer() {
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors()).addSensor(accelerometer);
		return accelerometer;
	}

	/** Sends accelerometer readings along the z axis. */
	protected static void shake(Sensor accelerometer, float... z) {
		for (float value : z) {
			// One event per value, with x and y at 0.
			shadowOf(sensors()).sendSensorEventToListeners(
					SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] { 0, 0, value }).build());
		}
	}

	/** Highscores page 0, 1 or 2 (attached in reverse order). */
	protected org.andengine.c.a_2 page(int number) {
		// Page 0 is child 2 and page 2 is child 0.
		return (org.andengine.c.a_2) manager().getHighscoresScene().getArea().getChildren().get(2 - number);
	}

	/** The texts of an entity's children, in order. */
	protected static List<String> texts(org.andengine.c.a_2 entity) {
		List<String> texts = new ArrayList<String>();
		for (Object child : entity.getChildren()) {
			if (child instanceof org.andengine.c.f.b_2) {
				texts.add(((org.andengine.c.f.b_2) child).C().toString());
			}
		}
		return texts;
	}

	/** The rows a query on the game's database gives, columns joined by commas. */
	protected List<String> query(String sql, String... args) {
		// A fresh helper is opened for each query and closed afterwards, so results reflect what
		// the game has already written.
		DatabaseHelper helper = new DatabaseHelper(activity, new DatabaseConfig());
		helper.openWritable();
		Cursor cursor = helper.getDatabase().rawQuery(sql, args);
		List<String> rows = new ArrayList<String>();
		while (cursor.moveToNext()) {
			// Every column is read with getString, so numbers come back as text, for example
			// "Ann,0,1".
			StringBuilder row = new StringBuilder(cursor.getString(0));
			for (int i = 1; i < cursor.getColumnCount(); i++) {
				row.append(',').append(cursor.getString(i));
			}
			rows.add(row.toString());
		}
		cursor.close();
		helper.closeDb();
		return rows;
	}
}
