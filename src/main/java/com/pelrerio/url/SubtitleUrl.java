package com.pelrerio.url;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * The subtitle frames of one program. The list starts empty, never null, because the renderer adds
 * to it without checking.
 */
public class SubtitleUrl {
	public List<Bitmap> bmp = new ArrayList<Bitmap>();
}
