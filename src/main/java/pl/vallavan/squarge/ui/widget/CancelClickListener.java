/*
 * Handles the name dialog's negative button, and its click method does nothing, so the label keeps
 * its text.
 */
package pl.vallavan.squarge.ui.widget;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

	final NameField nameField;

	CancelClickListener(NameField nameField) {
		this.nameField = nameField;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
