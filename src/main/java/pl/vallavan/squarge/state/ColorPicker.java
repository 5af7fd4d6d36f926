/*
 * Holds a fixed six-colour palette and hands out colours from it, either by index or at random
 * while skipping given colours. The shared list is built once, and random picks draw from a
 * separate copy.
 */
package pl.vallavan.squarge.state;

import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public final class ColorPicker {

	private static final List colors = createPalette();

	/**
	 * Seeded from the current time, so random picks differ between runs.
	 */
	private static final Random random = new Random(new Date().getTime());

	private static org.andengine.d.d.a pickRandom(final List list) {
		return (org.andengine.d.d.a) list.get(ColorPicker.random.nextInt(list.size()));
	}

	private static List createPalette() {
		final List list = new LinkedList(Arrays.asList(new org.andengine.d.d.a[] {
				new org.andengine.d.d.a(0.997F, 0.795F, 0.158F),
				new org.andengine.d.d.a(0.196F, 0.706F, 0.902F),
				new org.andengine.d.d.a(0.331F, 0.353F, 0.338F),
				new org.andengine.d.d.a(0.596F, 0.8F, 0.0F),
				new org.andengine.d.d.a(1.0F, 0.2F, 0.2F),
				new org.andengine.d.d.a(0.667F, 0.392F, 0.784F) }));

		return list;
	}

	public static org.andengine.d.d.a getColor(final int colorIndex) {
		org.andengine.d.d.a color;

		// Any index outside 0 to getColorCount() - 1, negatives included, falls back to the
		// engine's a.a colour instead of throwing.
		if (colorIndex < getColorCount() && colorIndex >= 0) {
			color = (org.andengine.d.d.a) ColorPicker.colors.get(colorIndex);
		} else {
			color = org.andengine.d.d.a.a;
		}
		return color;
	}

	public static int getColorCount() {
		return ColorPicker.colors.size();
	}

	public static org.andengine.d.d.a pickExcluding(final org.andengine.d.d.a... exclude) {
		// Removals work on this copy, so the shared list keeps all six colours; exclusion matches
		// by equals, and null entries are skipped.
		final List list = createPalette();

		for (final org.andengine.d.d.a color : exclude) {
			if (list.contains(color) && color != null) {
				list.remove(color);
			}
		}

		return pickRandom(list);
	}
}
