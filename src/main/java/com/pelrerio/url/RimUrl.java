/*
 * Holds a single mutable bitmap reference, null until some caller assigns one.
 */
package com.pelrerio.url;

import android.graphics.Bitmap;

public class RimUrl {
	public Bitmap bmp = null;
}
