/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.opengl.c.a.a;

import java.io.IOException;
import java.io.InputStream;

import android.content.Context;
import android.graphics.BitmapFactory;

/** Places PNG assets from its base path in an atlas. */
public class b {
	private static String basePath = "";

	public static void a(String path) {
		basePath = path;
	}

	/** A region at (x, y) of the atlas, sized from the image; a missing image fails. */
	public static org.andengine.opengl.c.c.c a(a_2 atlas, Context context, String file, int x, int y) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = context.getAssets().open(basePath + file)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			// AndEngine only logs this; the region stays 0x0.
			throw new IllegalArgumentException("Image not found: " + basePath + file, e);
		}
		return new org.andengine.opengl.c.c.c(atlas, x, y, options.outWidth, options.outHeight, false);
	}
}
