package com.pelrerio.url;

import android.graphics.Bitmap;

/**
 * Two bitmaps of one program's time zone, both null until assigned: the digits with their
 * separators, and the separators alone.
 */
public class TimetitleUrl {
	public Bitmap digitalBmp;
	public Bitmap noDigitalBmp;

	public TimetitleUrl() {
		digitalBmp = null;
		noDigitalBmp = null;
	}
}
