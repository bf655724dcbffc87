/*
 * Hosts child views inside MoveLayout wrappers placed at absolute positions in a RelativeLayout.
 * Callers pass either a view or a layout id. The layout-id overload inflates the layout, and the
 * public view overload adds the default minimum size. The private overload then builds the
 * wrapper: it clamps the size to the minimum and positions the wrapper by its top and left
 * margins. It nests the view in an inflated drag_sub_view container, tags the wrapper with a
 * running identity and records it in a list.
 */
package com.pelrerio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelrerio.R;

import java.util.ArrayList;
import java.util.List;

public class DragView extends RelativeLayout {
    private Context mContext;
    private int mSelfViewWidth = 0;//自身宽度
    private int mSelfViewHeight = 0;//自身高度
    private int mMinHeight = 256; //小控件最小的高度
    private int mMinWidth = 32; //小控件最小的宽度
    private List<MoveLayout> mMoveLayoutList;
    /**
     * Incremented after each add, so wrappers get 0, 1, 2 and so on in the order they were added
     * to this instance.
     */
    private int mLocalIdentity = 0;//标识，给每个小控件的标识都不同


    public DragView(Context context) {
        super(context);
        init(context, this);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, this);
    }

    public DragView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, this);
    }

    private void init(Context context, DragView dragView){
        mContext = context;
        mMoveLayoutList = new ArrayList<MoveLayout>();
    }

    /**
     * 添加某个控件到该空间中显示
     * @param view 该控件的视图
     * @param x 左上角位置x坐标
     * @param y 左上角位置y坐标
     * @param right 右下角位置x坐标
     * @param bottom 右下角的位置y坐标
     * @param isFixedSize 是否是固定大小， 手指拖动的时候改变大小
     */
    public void addDragView(View view, int x, int y, int right, int bottom, boolean isFixedSize, boolean isText){
        addDragView(view, x, y, right, bottom, isFixedSize, isText, mMinWidth, mMinHeight);
    }

    private void addDragView(View view, int x, int y, int right, int bottom, boolean isFixedSize, boolean isText, int minWidth, int minHeight){
        MoveLayout moveLayout = new MoveLayout(mContext);
        moveLayout.setClickable(true);
        moveLayout.setMinHeight(minHeight);
        moveLayout.setMinWidth(minWidth);

        // Size comes from the two corners and is raised to the minimum, e.g. x=10, right=30 gives
        // width 20, which becomes 32 with the default minimum width.
        int width = right - x;
        int height = bottom - y;

        width = width < minWidth ? minWidth : width;
        height = height < minHeight ? minHeight : height;

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        // Only the left and top margins are set, so right and bottom affect the size but not the
        // position.
        params.setMargins(x, y, 0, 0);
        moveLayout.setLayoutParams(params);

        // Inflated without a parent; the caller's view fills the add_your_view_here container in
        // both directions.
        View subView = LayoutInflater.from(mContext).inflate(R.layout.drag_sub_view, null);
        ((LinearLayout)subView.findViewById(R.id.add_your_view_here)).addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Text items get a different background on the change_bg container.
        if(isText){
            ((LinearLayout)subView.findViewById(R.id.change_bg)).setBackgroundResource(R.drawable.corners_bg2);
        }
        moveLayout.addView(subView);
        moveLayout.setFixedSize(isFixedSize);
        // Post-increment hands out the current value, then advances it for the next wrapper.
        moveLayout.setIdentity(mLocalIdentity++);
        addView(moveLayout);
        mMoveLayoutList.add(moveLayout);
    }

    /**
     * 添加某个控件到该空间中显示
     * @param layoutId 该控件的xml layout id
     * @param x 左上角位置x坐标
     * @param y 左上角位置y坐标
     * @param right 右下角位置x坐标
     * @param bottom 右下角的位置y坐标
     * @param isFixedSize 是否是固定大小， 手指拖动的时候改变大小
     */
    public void addDragView(int layoutId, int x, int y, int right, int bottom, boolean isFixedSize, boolean isText){

        // Inflated without a parent, then treated exactly like a passed-in view, including the
        // default minimum width and height.
        View view = LayoutInflater.from(mContext).inflate(layoutId, null);
        addDragView(view, x, y, right, bottom, isFixedSize, isText);
    }

}
