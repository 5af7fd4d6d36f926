package pl.vallavan.squarge.swipe;

/**
 * Moves one board line by a pixel offset and, once the gesture ends, rotates the tiles in the
 * model to match.
 */
public interface LineShifter {
	public void shift(float a);
	public void setProgress(float x);
	
	public void shift(float a, boolean animate);
	public void commit();
	public boolean canCommit();
}
