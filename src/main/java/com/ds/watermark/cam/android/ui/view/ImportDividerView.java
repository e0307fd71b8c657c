/*
 * Draws one dashed line through the middle of the view: across its width when the orientation is
 * HORIZONTAL, and down its height otherwise, which is also the default. The constructor sets up
 * the paint once, and every draw reuses it.
 */
package com.ds.watermark.cam.android.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.common.util.Util;

public class ImportDividerView extends View {

    public static int HORIZONTAL = 0;
    public static int VERTICAL = 1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Any value other than HORIZONTAL, not just VERTICAL, gives the vertical line.
     */
    private int orientation = VERTICAL;

    public ImportDividerView(Context context) {
        this(context, null);
    }

    public ImportDividerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImportDividerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint.setColor(Color.parseColor("#F4DFC2"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Util.dp2pxInt(2));
        // Dashes are 6dp long with 3dp gaps, starting at phase zero.
        paint.setPathEffect(new DashPathEffect(new float[]{Util.dp2pxInt(6), Util.dp2pxInt(3)}, 0));
    }

    /**
     * Neither setter calls invalidate, so a change shows only at the view's next redraw.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (orientation == HORIZONTAL) {
            float y = getHeight() * 0.5f;
            canvas.drawLine(0, y, getWidth(), y, paint);
        } else {
            float x = getWidth() * 0.5f;
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
    }
}
