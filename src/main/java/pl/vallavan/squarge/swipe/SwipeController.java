/*
 * Touch interface for a swipe: set an origin, feed drags, then a release, with counters for moves
 * and reverted moves.
 */
package pl.vallavan.squarge.swipe;

public interface SwipeController {
	public void setOrigin(float x, float y);
	public boolean hasOrigin();
	
	public void onDrag(float x, float y);
	public boolean isDragging();
	public int getMoveCount();
	public void onRelease(float x, float y);
	
	public int getRevertCount();
	public void resetCounters();
}
