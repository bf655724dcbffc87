/*
 * Holds two optional bitmaps, clock and no-clock, both starting null.
 */
package com.pelrerio.url;

import android.graphics.Bitmap;

public class ClocktitleUrl {
	public Bitmap clockBmp;
	public Bitmap noClockBmp;

	public ClocktitleUrl() {
		clockBmp = null;
		noClockBmp = null;
	}
}
