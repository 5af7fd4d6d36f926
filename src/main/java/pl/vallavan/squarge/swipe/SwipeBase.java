/*
 * Holds the touch state of one swipe for the handler subclass; reset restores the idle values.
 */
package pl.vallavan.squarge.swipe;

abstract public class SwipeBase {
	protected float originX = 0;
	protected float originY = 0;	
	protected float offset = 0;
	/**
	 * 361 lies outside the 0 to under 360 range that onDrag computes, so it marks that no angle
	 * has been set yet.
	 */
	protected double angle = 361;
	protected boolean dragging = false;		
	protected String direction = null;
	
	public void setOrigin(float x, float y) {
		this.originX = x;
		this.originY = y;		
	}
	
	/**
	 * A zero on either axis reads as no origin.
	 */
	public boolean hasOrigin() {
		return (this.originX != 0 && this.originY != 0);
	}

	public boolean isDragging() {
		return dragging;
	}
	
	protected void reset() {
		this.originX = this.originY = 0;
		this.angle = 361;
		this.direction = null;
		this.offset = 0;
		
		this.dragging = false;
	}
}
