/* Stand-in for the game engine (nothing is drawn): see README. */
package org.andengine.opengl.a;

import java.io.IOException;

import android.content.res.AssetManager;

/** Font factory: opens font files under its asset base path. */
public class b {
	private static String basePath = "";

	public static void a(String path) {
		basePath = path;
	}

	public static a_2 a(c fontManager, org.andengine.opengl.c.e textureManager, int textureWidth, int textureHeight, org.andengine.opengl.c.f options,
			AssetManager assets, String file, float size, boolean antialias, int color) {
		try {
			assets.open(basePath + file).close();
		} catch (IOException e) {
			throw new IllegalArgumentException("Font not found: " + basePath + file, e);
		}
		// Ignores colour and antialias, which AndEngine applies.
		return new a_2(size);
	}
}
