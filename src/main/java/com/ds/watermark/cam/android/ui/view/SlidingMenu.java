/*
 * Horizontal scroll view that reveals a menu to the right of its content when swiped left, then
 * snaps fully open or closed on release. It expects a single LinearLayout child that holds the
 * content view first and the menu view second. The first measure fixes their widths, and touch
 * handling shows the menu only while the content is scrolled away from its start.
 */
package com.ds.watermark.cam.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.common.util.Util;

public class SlidingMenu extends HorizontalScrollView {

    private int contentWidth;
    /**
     * Also the snap target and, halved, the threshold for opening.
     */
    private int menuWidth = Util.dp2pxInt(50);
    private View menuView;
    private boolean firstLayout = true;

    public SlidingMenu(Context context) {
        this(context, null);
    }

    public SlidingMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOverScrollMode(OVER_SCROLL_NEVER);
        //取消水平滚动条
        setHorizontalScrollBarEnabled(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (firstLayout) {
            LinearLayout wrapper = (LinearLayout) getChildAt(0);
            View contentView = wrapper.getChildAt(0);
            // A content width of zero or less falls back to the screen width minus 34dp.
            contentView.getLayoutParams().width = contentWidth <= 0 ? Util.screenWidth() - Util.dp2pxInt(34) : contentWidth;

            menuView = wrapper.getChildAt(1);
            // Hidden until a swipe scrolls past zero.
            menuView.setVisibility(INVISIBLE);
            menuView.getLayoutParams().width = menuWidth;
            firstLayout = false;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // Only takes effect when called before the first measure
    public void setContentWidth(int width) {
        contentWidth = width;
    }

    public void setMenuWidth(int width) {
        menuWidth = width;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (getScrollX() > 0) {
                if (menuView.getVisibility() != VISIBLE) {
                    menuView.setVisibility(VISIBLE);
                }
            } else {
                if (menuView.getVisibility() != INVISIBLE) {
                    menuView.setVisibility(INVISIBLE);
                }
            }

        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            // Example: with a 150px menu, releasing at a scroll of 80px opens it fully, while 75px
            // or less closes it.
            if (Math.abs(getScrollX()) > menuWidth / 2) {
                smoothScrollTo(menuWidth, 0);
            } else {
                smoothScrollTo(0, 0);
                menuView.setVisibility(INVISIBLE);
            }
            // Returning true here skips the scroll view's own release handling, so no fling starts
            // from the release and the snap stands.
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
