/*
 * Handles the name dialog's positive button by copying the entered text into the NameField label,
 * together with the same 0.8 value that setText uses.
 */
package pl.vallavan.squarge.ui.widget;

import android.content.DialogInterface;
import android.widget.EditText;

class OkClickListener implements DialogInterface.OnClickListener {

	final NameField nameField;
	private final EditText input;

	OkClickListener(NameField nameField, EditText input) {
		this.nameField = nameField;
		this.input = input;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// An empty entry changes nothing, so the placeholder or the previous name remains.
		if (!input.getText().toString().matches("")) {
			nameField.label.a(input.getText());
			nameField.label.a(new org.andengine.d.d.a(0.8f, 0.8f, 0.8f));
		}
	}
}
