package pl.vallavan.squarge.ui.widget;

import android.content.res.AssetManager;

import org.andengine.opengl.a.a_2;

public abstract class FontFactory {
	private static org.andengine.opengl.a.c textureManager;
	private static org.andengine.opengl.c.e fontContext;
	private static AssetManager assets;

	/**
	 * Create a font loading it from assets/font
	 * @param name filename of the font, stripped from path and extension
	 * @param pixelSize pixel size
	 * @return font object to use
	 */
	public static a_2 createFont(String name, float scale, int pixelSize) {
		return createFont(name, scale, org.andengine.d.d.a.a, pixelSize);
	}

	/**
	 * Create a font loading it from assets/font
	 * @param name filename of the font, stripped from path and extension
	 * @param pixelSize pixel size
	 * @return font object to use
	 */
	public static a_2 createFont(String name, float scale, org.andengine.d.d.a color, int pixelSize) {
		// Sets the asset base path before loading, so names are resolved under font/.
		org.andengine.opengl.a.b.a("font/");
		// Both the texture size and the padding scale with scale; a pixel size of 16 at scale 108
		// gives a 1728 pixel texture with padding 324.
		a_2 result = org.andengine.opengl.a.b.a(textureManager, fontContext, (int)(pixelSize * scale), (int)(3 * scale), org.andengine.opengl.c.f.f, assets, name + ".ttf", scale, true, color.g());
		result.d();
		return result;
	}

	public static org.andengine.opengl.c.e getFontContext() {
		return fontContext;
	}

	/**
	 * Initialize the factory
	 */
	public static void init(org.andengine.opengl.a.c textureManager, org.andengine.opengl.c.e fontContext, AssetManager assets) {
		FontFactory.textureManager = textureManager;
		FontFactory.fontContext = fontContext;
		FontFactory.assets = assets;
	}

	/**
	 * Create a font with the digits preloaded
	 * 
	 * @param name filename of the font, stripped from path and extension
	 * @return font object to use
	 */
	public static a_2 createDigitFont(String name, float scale, org.andengine.d.d.a color, int pixelSize) {
		a_2 font = FontFactory.createFont(name, scale, color, pixelSize);
		// Preloading the digits keeps a counter's first value changes from adding glyphs to the
		// texture.
		font.a('1', '2', '3', '4', '5', '6', '7', '8', '9', '0');
		return font;
	}
}
