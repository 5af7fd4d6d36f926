/*
 * Per-tick callback of the time bar's timer: it drains time, counts elapsed time, tints the bar
 * red as time runs low, resizes it, and ends the game once time is gone.
 */
package pl.vallavan.squarge.state;

class TimeBarUpdateHandler implements org.andengine.b.b.b.a {
	final TimeBar owner;
	
	TimeBarUpdateHandler(TimeBar owner) {
		this.owner = owner; 
	}
	
	@Override
	public void a(org.andengine.b.b.b.b pPulseTimerHandler) {				
		owner.remaining -= owner.drainRate;
		owner.elapsed += 0.01;
		
		if(owner.remaining < 1600) {
			
			// Captured on the first low tick, so the angle starts at 270 degrees, where red is
			// 0.196, the bar's usual red; each 90 units drained then make one full pulse.
			if(owner.initialRemaining == 0)
				owner.initialRemaining = owner.remaining;
			
			// Pulse the red channel while time is running low
			float red = 0.598f + 0.402f * (float)Math.sin(((owner.initialRemaining - owner.remaining) * 4 + 270) * Math.PI / 180);
			
			owner.bar.a(red, 0.706f, 0.902f);
		} else {
			owner.bar.a(0.196f, 0.706f, 0.902f);
		}

		// Width follows remaining in proportion; 2000 left gives half the scene width.
		owner.bar.h(owner.getScene().getWidth() / 4000 * owner.remaining);
		owner.barOverlay.h(owner.getScene().getWidth() / 4000 * owner.remaining);

		if(owner.remaining < 0) {
			owner.pauseTimer();
			owner.owner.endGame();
		}
	}
}
