// A plain stand-in for the ad SDK's banner size.
package com.game.r.ym.banner;

public enum AdSize {
	SIZE_320x50(320, 50);

	public final int width;
	public final int height;

	AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
