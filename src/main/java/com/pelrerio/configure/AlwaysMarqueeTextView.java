/*
 * A text view that always reports itself focused, so marquee scrolling set up in the layout keeps
 * running without real focus.
 */
package com.pelrerio.configure;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class AlwaysMarqueeTextView extends AppCompatTextView {

	public AlwaysMarqueeTextView(Context context) {
		super(context);
	}

	public AlwaysMarqueeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	public AlwaysMarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

	}

	/**
	 * Returns true even while another view holds focus.
	 */
	@Override
	public boolean isFocused() {
		return true;
	};

}
