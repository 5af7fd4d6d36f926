// A plain stand-in for the ad SDK's banner: an empty view of the banner's size, nothing is shown.
package com.game.r.ym.banner;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	private final AdSize size;

	public AdView(Context context, AdSize size) {
		super(context);
		this.size = size;
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize((int) (size.width * density), widthSpec), resolveSize((int) (size.height * density), heightSpec));
	}
}
