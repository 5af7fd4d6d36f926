package pl.vallavan.squarge.ui.widget;

import android.content.Context;

import org.andengine.c.a_2;
import org.andengine.c.c_2;
import org.andengine.c.f.b_2;
import pl.vallavan.squarge.base.HandlerList;
import pl.vallavan.squarge.state.GameState;

/**
 * Game button. A button with text on it, that changes slightly on hover.
 * You need an image saved under buttons/ twice, once in normal state,
 * and another one with "_hover" suffix. Texture has to have a ratio of 5:1
 */
public class GameButton extends a_2 implements org.andengine.c.c.d {
	private final org.andengine.c.e.a_2 hoverSprite;
	private final org.andengine.c.e.a_2 normalSprite;
	private final b_2 label;
	private final Context context;
	private final org.andengine.opengl.c.c.c hoverTexture;
	private final org.andengine.opengl.c.c.c normalTexture;
	private org.andengine.opengl.a.a_2 font;
	private boolean hovered = false;

	/**
	 * 
	 * @param texture Base name of the png texture file
	 * @param context context to get strings from, for localization
	 */
	public GameButton(String texture, Context context, org.andengine.opengl.d.e vbo) {
		this(texture, context, vbo, null);
	}

	/**
	 * 
	 * @param texture Base name of the png texture file
	 * @param context context to get strings from, for localization
	 * @param font font to be used for this label
	 */
	public GameButton(String texture, Context context, org.andengine.opengl.d.e vbo, org.andengine.opengl.a.a_2 font) {
		this.context = context;

		// Both textures are loaded up front so toggling hover only swaps sprite visibility and
		// never loads anything at runtime.
		hoverTexture = createTexture(texture, true);
		normalTexture = createTexture(texture, false);

		hoverSprite = new org.andengine.c.e.a_2(0, 0, hoverTexture, vbo);
		normalSprite = new org.andengine.c.e.a_2(0, 0, normalTexture, vbo);

		// Starts in the normal state; setHovered keeps exactly one of the two sprites visible from
		// here on.
		hoverSprite.a(false);

		label = createLabel(texture, normalTexture, font, vbo);

		// Attach order sets draw order, so the label is drawn last and stays on top of both
		// sprites.
		b(hoverSprite);
		b(normalSprite);
		b(label);
	}

	private String getLocalizedText(String texture) {
		// The string resource name is "button_" plus the texture base name, so each button texture
		// needs a matching string entry.
		int id = context.getResources().getIdentifier("button_" + texture, "string", context.getPackageName());
		String text = context.getString(id);
		return text;
	}


	/*
	 * Create the label, falling back to a default font if none is given
	 */
	private b_2 createLabel(String texture, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.a.a_2 font, org.andengine.opengl.d.e vbo) {
		this.font = font;

		if (this.font == null)
		{
			// The fallback font size follows the button height: 0.6 of it, so a 180 pixel tall
			// texture gives a scale of 108.
			this.font = FontFactory.createFont("RobotoCondensed", normalTexture.c() * 0.6f, new org.andengine.d.d.a(1, 1, 1, 0.8f), 16);
		}

		String text = getLocalizedText(texture);

		// Label offset as a fraction of the texture: with a 900 by 180 texture it sits at x 207, y
		// 21.6.
		float x = 0.23f * textureRegion.b();
		float y = 0.12f * textureRegion.c();

		return new b_2(x, y, this.font, text, vbo);
	}

	private org.andengine.opengl.c.c.c createTexture(String base, boolean hover) {
		String filename = "buttons/" + base + (hover ? "_hover" : "") + ".png";
		// Loaded at a fixed 900 by 180, which is where the 5:1 ratio rule for button images comes
		// from.
		org.andengine.opengl.c.a.a.a_2 texture = new org.andengine.opengl.c.a.a.a_2(FontFactory.getFontContext(), 900, 180,
				org.andengine.opengl.c.b.a.RGBA_4444, org.andengine.opengl.c.f.b);
		org.andengine.opengl.c.c.c result = org.andengine.opengl.c.a.a.b.a(texture, context, filename, 0, 0);
		texture.f();

		return result;
	}

	private boolean isVisibleInHierarchy(c_2 object) {
		// walks up the parents until the root or a HandlerList parent and takes that entity's visibility
		return object.d() && !(object.e() instanceof HandlerList) ? isVisibleInHierarchy(object.e()) : object.c();
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 e, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (e.g()) {
			setHovered(false);
			return onClick();
		}
		return false;
	}

	@Override
	public boolean b(float pX, float pY) {
		// The hit area is widened by a tenth of the button height on every side, so a 180 pixel
		// button accepts touches 18 pixels outside its edge.
		float epsilon = 0.1f * normalTexture.c();
		boolean contains = pX >= g() - epsilon && pX <= g() + normalTexture.b() + epsilon && pY >= h() - epsilon && pY <= h() + normalTexture.c() + epsilon;

		// While a modal is open, or the button or an ancestor is hidden, hover is left unchanged
		// and the touch is reported as a miss.
		if (!GameState.isModalOpen() && isVisibleInHierarchy(this) && c()) {
			setHovered(contains);
		} else {
			contains = false;
		}
		return contains;
	}

	private void setHovered(boolean state) {
		if (state && !hovered) { // started being hovered
			hoverSprite.a(true);
			normalSprite.a(false);
			// The label moves down by a tenth of the height on hover and back up on leaving; the
			// hovered flag keeps the two moves paired so the label never drifts.
			label.c(label.h() + hoverTexture.c() * 0.1f);
			hovered = true;
		} else if (!state && hovered) { // stopped being hovered
			hoverSprite.a(false);
			normalSprite.a(true);
			label.c(label.h() - normalTexture.c() * 0.1f);
			hovered = false;
		}
	}

	/**
	 * Override to implement onClick event
	 * @return true to mark as handled
	 */
	public boolean onClick() {
		return false;
	}

	public org.andengine.opengl.a.a_2 getFont() {
		return font;
	}

	/**
	 * Size comes from the normal texture, not from the entity's own bounds.
	 */
	public float getWidth() {
		return normalTexture.b();
	}

	public float getHeight() {
		return normalTexture.c();
	}
}
