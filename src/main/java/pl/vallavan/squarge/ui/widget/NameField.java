/*
 * A touchable entity showing a placeholder label above a thin line with two small end ticks. A
 * touch for which g() is true posts a ShowDialogRunnable to the Android UI thread, because views
 * and dialogs must be built there. That runnable calls setupLayout, configureFilters,
 * configureText and showDialog in that order, and OkClickListener later writes the accepted text
 * back into label. The texts array is read at indexes 0 (placeholder and hint), 1 (title), 3
 * (positive) and 4 (negative), so it needs at least five entries.
 */
package pl.vallavan.squarge.ui.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import org.andengine.c.b.a_2;
import org.andengine.c.f.b_2;
import pl.vallavan.squarge.state.ColorPicker;
import pl.vallavan.squarge.state.GameState;

public class NameField extends a_2 {

	private final org.andengine.opengl.a.a_2 font;
	final b_2 label;
	final Context context;
	final String[] texts;

	public NameField(float x, float y, float fontSize, Context context, String[] texts, org.andengine.opengl.d.e vbo) {
		// Spans the full screen width and is 2.1 times fontSize tall.
		super(x, y, GameState.getScreenWidth(), 2.1f * fontSize, vbo);
		a(org.andengine.d.d.a.i);

		// Both the position and the size come from screen width; on a 1000-pixel screen the line
		// is at 50, 150 and 900 wide.
		a_2 line = new a_2(GameState.getScreenWidth() * 0.05f, GameState.getScreenWidth() * 0.15f, GameState.getScreenWidth() * 0.9f, 2, vbo);
		line.a(ColorPicker.getColor(1));

		a_2 clipLeft = new a_2(line.g(), line.h() - 3, 2, 3, vbo);
		clipLeft.a(ColorPicker.getColor(1));

		// Matches clipLeft in size and value but is offset by line.w() - 2 from line.g().
		a_2 clipRight = new a_2(line.g() + line.w() - 2, line.h() - 3, 2, 3, vbo);
		clipRight.a(ColorPicker.getColor(1));

		this.texts = texts;
		this.context = context;
		// createFont multiplies the pixel size 8 by fontSize, so fontSize 4 gives a 32-pixel font.
		font = FontFactory.createFont("RobotoCondensed", fontSize, new org.andengine.d.d.a(0.6f, 0.6f, 0.6f), 8);

		label = new b_2(0, 0, font, texts[0], vbo);
		label.a(line.g() * 1.4f, line.h() - label.x() * 1.1f);

		b(line);
		b(clipLeft);
		b(clipRight);

		b(label);
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 touchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Returns false in every case, whether or not a dialog was posted.
		if (touchEvent.g()) {
			((Activity) context).runOnUiThread(new ShowDialogRunnable(this));
		}
		return false;
	}

	void showDialog(AlertDialog.Builder builder, EditText input, LinearLayout container, String title) {
		// The title comes from texts[1], not from the title argument.
		builder.setTitle(texts[1]);
		builder.setView(container);

		builder.setPositiveButton(texts[3], new OkClickListener(this, input));
		builder.setNegativeButton(texts[4], new CancelClickListener(this));

		final AlertDialog dialog = builder.create();
		// The keyboard is requested only once the dialog is on screen, so the input can take
		// focus.
		dialog.setOnShowListener(new ShowKeyboardListener(this, input));
		dialog.show();
	}

	void configureText(EditText input, InputFilter[] filters, TableLayout.LayoutParams layoutParams) {
		input.setTextSize(20);

		input.setPadding(10, 10, 10, 10);
		// texts[0] is used as a regex here; if the label still matches it, the field starts empty
		// and the hint shows instead.
		input.setText(label.C().toString().matches(texts[0]) ? "" : label.C());
		input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
		input.setSingleLine();
		input.setImeOptions(EditorInfo.IME_ACTION_DONE);
		input.setGravity(Gravity.LEFT);
		input.setHint(texts[0]);
		// Selecting everything on focus lets typing replace a previously entered name at once.
		input.setSelectAllOnFocus(true);
		input.setFilters(filters);
		input.setLayoutParams(layoutParams);
		// This later call replaces the input type set above, adding the no-suggestions flag.
		input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
	}

	void setupLayout(LinearLayout container, EditText input) {
		container.setPadding(10, 5, 10, 5);
		container.addView(input);
	}

	void configureFilters(InputFilter[] filters) {
		// The array needs at least two slots; names are capped at 8 characters and then checked by
		// NameFilter.
		filters[0] = new InputFilter.LengthFilter(8);
		filters[1] = new NameFilter(this);
	}

	public b_2 getLabel() {
		return label;
	}

	public String getText() {
		return label.C().toString();
	}

	public void setText(String text) {
		// Applies the same 0.8 value that OkClickListener uses, replacing the 0.6 one given at
		// construction.
		label.a(new org.andengine.d.d.a(0.8f, 0.8f, 0.8f));
		label.a(text);
	}
}
