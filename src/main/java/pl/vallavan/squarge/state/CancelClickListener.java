/*
 * Negative-button handler for the delete dialog; it only clears the modal flag so shake handling
 * resumes.
 */
package pl.vallavan.squarge.state;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
	final ShakeDetector detector;
	CancelClickListener(ShakeDetector detector) {
		this.detector = detector;
	}
	
	@Override public void onClick(DialogInterface dialog, int which) {
		GameState.setModalOpen(false);
	}
}
