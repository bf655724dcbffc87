package com.pelrerio.url;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * The screen's parameters and the bitmaps drawn at its size. The defaults are those the
 * preferences fall back to: 256 by 32, single colour, gray level 1.
 */
public class ScreenUrl {
	public int screenWidth;
	public int screenHeight;
	/**
	 * 0 single colour, 1 dual colour, 2 full colour.
	 */
	public int screenColor;
	/**
	 * The preference grayPosition plus one, so at least 1.
	 */
	public int grayLevel;
	/**
	 * The first three bytes of displayStr: OE polarity, data polarity (1 is positive) and RGB order.
	 */
	public int OE;
	public int pola;
	public int rgbOrder;
	/**
	 * Screen-sized: the preview is cleared to this size.
	 */
	public Bitmap bmp;
	/**
	 * The preview of the program being edited. The renderers create it only while it is null.
	 */
	public Bitmap previewBmp;
	/**
	 * One screen-sized layer per program, at the same indexes as MyApp.JmUrlList.
	 */
	public List<Bitmap> bmpList = new ArrayList<Bitmap>();
	public boolean firstChange;

	public ScreenUrl() {
		screenWidth = 256;
		screenHeight = 32;
		screenColor = 0;
		grayLevel = 1;
		firstChange = false;
	}

	/**
	 * Called after the size, colour or gray level changed: makes bmp and previewBmp anew at the
	 * screen size, so nothing keeps drawing into a bitmap of the old size.
	 */
	public void setBitmapSize() {
		bmp = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
		previewBmp = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
	}
}
