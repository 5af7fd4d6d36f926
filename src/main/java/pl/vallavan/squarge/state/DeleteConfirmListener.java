/*
 * Positive-button handler for the delete dialog: it rebuilds the stats database, refreshes the
 * highscore screens, shows a confirmation toast and clears the modal flag.
 */
package pl.vallavan.squarge.state;

import android.content.DialogInterface;
import android.widget.Toast;

import pl.vallavan.squarge.stats.DatabaseConfig;
import pl.vallavan.squarge.stats.DatabaseHelper;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
	final ShakeDetector detector;
	private final String[] strings;

	DeleteConfirmListener(ShakeDetector detector, String[] strings) {
		this.detector = detector;
		this.strings = strings;
	}

	@Override public void onClick(DialogInterface dialog, int which) {
		new DatabaseHelper(detector.context, new DatabaseConfig()).recreate();

		detector.gameScene.resetScreens();
		
		// Index 4 of the delete_highscores array is the toast text, so that array needs at least
		// five entries.
		Toast.makeText(detector.context, strings[4], Toast.LENGTH_SHORT).show();
		GameState.setModalOpen(false);
	}
}
