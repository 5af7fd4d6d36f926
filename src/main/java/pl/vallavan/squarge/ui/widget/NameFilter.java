/*
 * Accepts an insertion only if it is empty or made entirely of ASCII letters, digits and spaces.
 */
package pl.vallavan.squarge.ui.widget;

import android.text.InputFilter;
import android.text.Spanned;

class NameFilter implements InputFilter {

	final NameField nameField;

	NameFilter(NameField nameField) {
		this.nameField = nameField;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		// The whole inserted chunk must match, so pasting "Al-1" inserts nothing rather than
		// "Al1".
		if (source.equals("") || source.toString().matches("[a-zA-Z0-9 ]+")) {
			return source;
		}
		return "";
	}
}
