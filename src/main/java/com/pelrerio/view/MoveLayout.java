package com.pelrerio.view;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * The box DragView puts each view in. A finger put down in its middle drags it; put down on an
 * edge or a corner it resizes it from there, unless the box is of fixed size. The box never gets
 * narrower than its minimum width nor lower than its minimum height. Position and size live in
 * its RelativeLayout.LayoutParams: left and top margins, width and height.
 */
public class MoveLayout extends RelativeLayout {
    private static final int CENTER = 0;
    private static final int LEFT = 1;
    private static final int TOP = 2;
    private static final int RIGHT = 4;
    private static final int BOTTOM = 8;
    /**
     * How far in from a side, in dp, a touch still grabs that side.
     */
    private static final int EDGE_DP = 20;

    private int minWidth = 0;
    private int minHeight = 0;
    private boolean isFixedSize = false;
    private int identity;

    private int dragDirection = CENTER;
    private float lastX;
    private float lastY;

    public MoveLayout(Context context) {
        super(context);
    }

    /**
     * What DragView adds without layout params, the frame round its view, fills the box.
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
    }

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
    }

    public void setFixedSize(boolean isFixedSize) {
        this.isFixedSize = isFixedSize;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates, because the box itself moves under the finger.
                lastX = event.getRawX();
                lastY = event.getRawY();
                dragDirection = isFixedSize ? CENTER : getDirection(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                int dx = Math.round(event.getRawX() - lastX);
                int dy = Math.round(event.getRawY() - lastY);
                lastX += dx;
                lastY += dy;
                moveOrResize(dx, dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragDirection = CENTER;
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * The sides a touch at (x, y) in the box grabs, or CENTER. The grip is at most a quarter of the
     * box, so a small box still has a middle to drag it by.
     */
    private int getDirection(float x, float y) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
        int width = params.width;
        int height = params.height;
        float edge = EDGE_DP * getResources().getDisplayMetrics().density;
        float edgeX = Math.min(edge, width / 4f);
        float edgeY = Math.min(edge, height / 4f);
        int direction = CENTER;
        if (x < edgeX) {
            direction |= LEFT;
        } else if (x > width - edgeX) {
            direction |= RIGHT;
        }
        if (y < edgeY) {
            direction |= TOP;
        } else if (y > height - edgeY) {
            direction |= BOTTOM;
        }
        return direction;
    }

    private void moveOrResize(int dx, int dy) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
        int left = params.leftMargin;
        int top = params.topMargin;
        int width = params.width;
        int height = params.height;
        if (dragDirection == CENTER) {
            left += dx;
            top += dy;
        } else {
            if ((dragDirection & LEFT) != 0) {
                int newWidth = Math.max(minWidth, width - dx);
                left += width - newWidth;
                width = newWidth;
            } else if ((dragDirection & RIGHT) != 0) {
                width = Math.max(minWidth, width + dx);
            }
            if ((dragDirection & TOP) != 0) {
                int newHeight = Math.max(minHeight, height - dy);
                top += height - newHeight;
                height = newHeight;
            } else if ((dragDirection & BOTTOM) != 0) {
                height = Math.max(minHeight, height + dy);
            }
        }
        params.leftMargin = left;
        params.topMargin = top;
        params.width = width;
        params.height = height;
        setLayoutParams(params);
    }
}
