/*
 * Shows the remaining time as a bar that shrinks as TimeBarUpdateHandler drains it on each timer
 * tick. Time is capped at 4000 units, topped up by cleared groups, refilled on each new level, and
 * drains 0.2 faster per level. resetAll creates the timer, so it must run before pauseTimer,
 * resumeTimer or isRunning.
 */
package pl.vallavan.squarge.state;

import org.andengine.c.b.a_2;
import org.andengine.c.c_2;

import pl.vallavan.squarge.base.PausableTimer;
import pl.vallavan.squarge.base.SceneHolder;

public class TimeBar extends SceneHolder {
	final GameScene owner;

	private PausableTimer timer;
	
	final a_2 bar;
	final a_2 barOverlay;
	
	/**
	 * Time left, drained by drainRate per tick; the bar is full width at 4000.
	 */
	float remaining = 4000;
	float drainRate = 1;
	float initialRemaining = 0;
	
	double elapsed = 0;

	public TimeBar(GameScene owner, org.andengine.opengl.d.e vertexManager) {
		this.owner = owner;
		
		final float barHeight = (GameState.getScreenHeight() - GameState.getScreenWidth()) * 1.0f / 4.0f;  
		
		createScene(GameState.getScreenWidth(), barHeight);

		bar = new a_2(0, 0, getScene().getWidth(), getScene().getHeight(), vertexManager);
		bar.a(0.196f, 0.706f, 0.902f);
		
		// A thin translucent strip over the bottom seventh of the bar.
		barOverlay = new a_2(0, getScene().getHeight() * 6.0f / 7.0f, 
				getScene().getWidth(), getScene().getHeight() * 1.0f / 7.0f, vertexManager);
		barOverlay.a(0.3f, 0.3f, 0.3f, 0.25f);
		
		getScene().attachAll(new c_2[] { bar, barOverlay } );
	}

	public void addTime(int clearedCount) {
		// Integer division, so each full three blocks adds 250: clearing 5 adds 250 and clearing 2
		// adds nothing.
		remaining += clearedCount / 3 * 250;
		
		if(remaining > 4000)
			remaining = 4000;
	}

	public void resetTime() {
		// Restores full width at once instead of waiting for the next tick.
		updateBarWidth();
		remaining = 4000;
	}

	public void pauseTimer() {
		timer.pause();
	}

	public void resumeTimer() {
		timer.resume();
	}
	
	public boolean isRunning() {
		return !timer.isPaused();
	}
	
	/**
	 * The time has run out.
	 */
	public boolean isFinished() {
		return remaining < 0;
	}

	public void increaseDrainRate() {
		drainRate += .2f;
	}
	
	/**
	 * The first call makes the timer and adds it to the scene; each call leaves it paused.
	 */
	public void resetAll() {
		startTimer();
		resetTime();
		pauseTimer();
		resetDrainRate();
		
		elapsed = 0;
	}

	public int getElapsed() {
		return (int)elapsed;
	}
	
	private void startTimer() {
		if(timer == null) {
			timer = new PausableTimer(0.01f, true, new TimeBarUpdateHandler(this));
			getScene().a(timer);
		}
	}

	private void resetDrainRate() {
		drainRate = 1;
	}

	private void updateBarWidth() {
		bar.h(getScene().getWidth());
		barOverlay.h(getScene().getWidth());
	}

}
