/*
 * Built when a NameField is touched and run on the UI thread. It creates the container, a two-slot
 * filter array and the EditText, then lets NameField fill them and show the dialog.
 */
package pl.vallavan.squarge.ui.widget;

import android.app.AlertDialog;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;

class ShowDialogRunnable implements Runnable {

	final NameField nameField;

	ShowDialogRunnable(NameField nameField) {
		this.nameField = nameField;
	}

	@Override
	public void run() {
		AlertDialog.Builder alert = new AlertDialog.Builder(nameField.context);

		LinearLayout container = new LinearLayout(nameField.context);
		TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams();

		// Exactly two slots, because configureFilters writes indexes 0 and 1.
		InputFilter[] filters = new InputFilter[2];
		EditText input = new EditText(nameField.context);

		nameField.setupLayout(container, input);
		// The filters must be filled before configureText installs them on the input.
		nameField.configureFilters(filters);
		nameField.configureText(input, filters, layoutParams);
		nameField.showDialog(alert, input, container, nameField.texts[1]);
	}
}
