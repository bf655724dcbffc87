/*
 * Checks DragView's touch handling through the layout params of the boxes that addDragView wraps
 * around views. Dragging the middle moves a box, an edge or corner resizes it down to 32 by 256, a
 * framed view fills its box less padding, and a box added with both flags true moves when its
 * corner is dragged.
 */
package com.pelrerio.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DragTest {

    @Test
    public void aBoxIsDraggedAndResizedByTouchNeverBelowItsMinimumAndAFixedOneOnlyMoves() {
        DragView dragView = new DragView(RuntimeEnvironment.getApplication());
        TextView framed = new TextView(RuntimeEnvironment.getApplication());
        // The numbers are left, top, right and bottom: a 200 by 300 box at 10, 20, as the first
        // assertBox shows.
        dragView.addDragView(framed, 10, 20, 210, 320, false, false);
        dragView.addDragView(new TextView(RuntimeEnvironment.getApplication()), 0, 0, 100, 300, true, true);
        View box = dragView.getChildAt(0);
        View fixed = dragView.getChildAt(1);

        // Touch points are in the box's own coordinates. Moving by 30, -40 puts the left edge at
        // 10 + 30 = 40 and the top at 20 - 40 = -20, so nothing keeps the box inside its parent.
        touch(box, 100, 150, 30, -40); // the middle drags
        assertBox(box, 40, -20, 200, 300);
        assertFills(dragView, framed, 200, 300);
        // The left edge goes to 40 + 50 = 90 and the width to 200 - 50 = 150, so the right edge
        // stays at 240.
        touch(box, 2, 150, 50, 0); // the left edge narrows it, its right side staying
        assertBox(box, 90, -20, 150, 300);
        assertFills(dragView, framed, 150, 300);
        // 150 - 500 and 300 - 500 would be negative; the size stops at 32 by 256, and left and top
        // stay where they were.
        touch(box, 149, 299, -500, -500); // the bottom-right corner, down to the minimum 32 x 256
        assertBox(box, 90, -20, 32, 256);

        // The same corner drag shifts this box to -20, 10 and keeps it at 100 by 300.
        touch(fixed, 99, 299, -20, 10); // a fixed box moves from its corner too
        assertBox(fixed, -20, 10, 100, 300);
    }

    private static void touch(View box, float x, float y, float dx, float dy) {
        box.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        box.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        box.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** The framed view, laid out, fills its box but for the frame's 2 dp padding on each side. */
    private static void assertFills(DragView dragView, View framed, int width, int height) {
        // Measuring and laying out at 1000 by 1000 gives the views real sizes, which the layout
        // params alone do not.
        dragView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        dragView.layout(0, 0, 1000, 1000);
        // Two sides of 2 dp each, rounded to pixels: at density 1 this is 4, so a 200 by 300 box
        // holds a 196 by 296 view.
        int padding = 2 * Math.round(2 * framed.getResources().getDisplayMetrics().density);
        assertEquals("framed width", width - padding, framed.getWidth());
        assertEquals("framed height", height - padding, framed.getHeight());
    }

    private static void assertBox(View box, int left, int top, int width, int height) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) box.getLayoutParams();
        assertEquals("left", left, params.leftMargin);
        assertEquals("top", top, params.topMargin);
        assertEquals("width", width, params.width);
        assertEquals("height", height, params.height);
    }
}
