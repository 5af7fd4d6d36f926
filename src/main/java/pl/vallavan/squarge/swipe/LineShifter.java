/*
 * Operations a swipe handler calls to move, rotate, and then match or commit one board line.
 */
package pl.vallavan.squarge.swipe;

public interface LineShifter {
	public void shift(float offset);
	public void setProgress(float steps);
	
	public void shift(float offset, boolean animate);
	public void commit();
	public boolean canCommit();
}
