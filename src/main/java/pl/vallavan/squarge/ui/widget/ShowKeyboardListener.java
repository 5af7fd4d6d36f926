/*
 * Runs once the NameField dialog is showing, focusing its text field and asking the input method
 * service to show the soft keyboard.
 */
package pl.vallavan.squarge.ui.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

class ShowKeyboardListener implements DialogInterface.OnShowListener {

	final NameField nameField;
	private final EditText input;

	ShowKeyboardListener(NameField nameField, EditText input) {
		this.nameField = nameField;
		this.input = input;
	}

	@Override
	public void onShow(DialogInterface dialog) {
		// Focus comes first, since showSoftInput acts on a view that holds focus.
		input.requestFocus();
		// show keyboard
		InputMethodManager imm = (InputMethodManager) nameField.context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// SHOW_IMPLICIT marks the request as not explicitly made by the user.
		imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
	}
}
