// A plain stand-in for the ad SDK's banner: an empty view, nothing is shown.
package com.game.r.ym.banner;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AdSize size) {
		super(context);
	}
}
