package com.pelrerio.url;

import android.graphics.Bitmap;

public class TimeingtitleUrl {
	/**
	 * The timer zone's bitmap. Starts as null until a caller assigns a Bitmap, so readers must
	 * check it before use.
	 */
	public Bitmap timeingBmp = null;
}
