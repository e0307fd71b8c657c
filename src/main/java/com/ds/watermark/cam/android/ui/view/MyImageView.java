/*
 * Image view that turns taps into region clicks. A touch that ends within 10dp of where it started
 * is converted to coordinates relative to the view's size. Those coordinates are checked against
 * each region's rectangle, and the callback gets the position of every region that contains them.
 */
package com.ds.watermark.cam.android.ui.view;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.common.util.Util;
import com.ds.watermark.cam.android.ui.activity.BillImportGuideActivity;

import java.util.ArrayList;

public class MyImageView extends AppCompatImageView {
    /**
     * Region rectangles are compared against fractions of the view's width and height, so they
     * must hold values from 0 to 1 rather than pixels.
     */
    private ArrayList<BillImportGuideActivity.Region> regions = new ArrayList<>();
    private RegionClickCallback callback;
    private float downX;
    private float downY;

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRegions(ArrayList<BillImportGuideActivity.Region> regions, RegionClickCallback callback) {
        this.regions = regions;
        this.callback = callback;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float xDis = Math.abs(downX - event.getX());
            float yDis = Math.abs(downY - event.getY());
            if (xDis < Util.dp2pxInt(10) && yDis < Util.dp2pxInt(10)) {
                // Example: a tap at (270, 480) in a 540×960 view becomes (0.5, 0.5).
                float x = event.getX() / getWidth();
                float y = event.getY() / getHeight();

                for (BillImportGuideActivity.Region region : regions) {
                    RectF rectF = region.getRect();
                    if (x >= rectF.left && x <= rectF.right && y >= rectF.top && y <= rectF.bottom) {
                        // Overlapping regions each get a call, in list order.
                        callback.call(region.getPosition());
                    }
                }
            }
        }
        // Consuming every event, including the down, is what keeps the view receiving the matching
        // up.
        return true;
    }

    public interface RegionClickCallback {
        void call(int idx);
    }
}
