/*
 * Listens to the accelerometer and turns strong shakes into actions that depend on the current
 * screen. During a game it counts the shake and calls the board's onShake; on the first two
 * highscore pages it asks whether to delete all records. The GameState modal flag blocks both
 * while that dialog is open, and a cooldown since the last trigger spaces them out.
 */
package pl.vallavan.squarge.state;

import android.app.AlertDialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.Date;

import pl.vallavan.squarge.R;
import pl.vallavan.squarge.view.board.Board;

public class ShakeDetector implements SensorEventListener {
	private final SensorManager sensorManager;
	private float smoothedDelta;
	private float currentAcceleration;
	private float previousAcceleration;
	private long shakeCount;
	private final Board board;
	private final SceneManager sceneManager;
	private long lastShakeTime;
	final Context context;
	final GameScene gameScene;

	public ShakeDetector(Context context, SceneManager sceneManager, GameScene gameScene) {
		this.context = context; 
		this.gameScene = gameScene; 
		this.sceneManager = sceneManager;

		this.board = gameScene.getBoard();
		this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

		this.smoothedDelta = 0f;
		// Both start at gravity, so a device at rest gives a delta near zero on the first reading.
		this.currentAcceleration = SensorManager.GRAVITY_EARTH;
		this.previousAcceleration = SensorManager.GRAVITY_EARTH;

		register();
	}

	private void showDeleteDialog() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(context);

		final String[] strings = context.getResources().getStringArray(R.array.delete_highscores);
		dialog.setTitle(strings[0]); 
		dialog.setMessage(strings[1]);

		dialog.setPositiveButton(strings[2], new DeleteConfirmListener(this, strings));
		dialog.setNegativeButton(strings[3], new CancelClickListener(this));
		// Not cancelable, so only the two buttons close it, and each of them clears the modal
		// flag.
		dialog.setCancelable(false);

		dialog.create().show();
	}

	@Override public void onAccuracyChanged(Sensor sensor, int accuracy) {}

	@Override 
	public void onSensorChanged(SensorEvent event) 
	{
		float x = event.values[0];
		float y = event.values[1];
		float z = event.values[2];

		previousAcceleration = currentAcceleration;
		currentAcceleration = (float) Math.sqrt(x*x + y*y + z*z);

		float delta = currentAcceleration - previousAcceleration;
		// Adds each change in magnitude to the earlier sum decayed by 0.9, so a single jump of 7
		// reads 7, then 6.3, then 5.67 if nothing follows.
		smoothedDelta = smoothedDelta * 0.9f + delta;

		// A game shake needs a smoothed value over 6 and more than 2000 ms since the last trigger.
		if(smoothedDelta > 6 && GameState.getScreen() == Screen.GAME && new Date().getTime() - lastShakeTime > 2000 && !GameState.isModalOpen()) { 
			lastShakeTime = new Date().getTime();
			
			shakeCount++;
			
			// The delete prompt needs a stronger shake, over 7, a 4000 ms gap, and a page index
			// below 2.
			board.onShake();
		} else if(!GameState.isModalOpen() && smoothedDelta > 7 && GameState.getScreen() == Screen.HIGHSCORES && new Date().getTime() - lastShakeTime > 4000 && 
				sceneManager.getHighscoresScene().getCurrentPage() < 2) { 
			// Set before the dialog opens so the following sensor events cannot open a second one.
			GameState.setModalOpen(true);
			lastShakeTime = new Date().getTime();
			
			showDeleteDialog();
		}
	}

	public void register() {
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
	}

	public void unregister() { sensorManager.unregisterListener(this); }
	public long getShakeCount() { return shakeCount; } 
}
