/*
 * Timer wrapper whose a(float) forwards elapsed seconds to the superclass only while unpaused;
 * pause and resume just flip the flag, and seconds arriving while paused are dropped.
 */
package pl.vallavan.squarge.base;

public class PausableTimer extends org.andengine.b.b.b.b {
	
	private boolean paused = false;

	public PausableTimer(float pTimerSeconds, boolean loop, org.andengine.b.b.b.a pTimerCallback) {
		super(pTimerSeconds, loop, pTimerCallback);
	}
	
	@Override 
	public void a(float pSecondsElapsed) {
		if(!paused) {
			super.a(pSecondsElapsed);
		}
	}
	
	public boolean isPaused() {
		return paused;
	}
	
	public void pause() {
		paused = true;
	}
	
	public void resume() {
		paused = false;
	}
}
