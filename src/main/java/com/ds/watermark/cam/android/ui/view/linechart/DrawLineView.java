/*
 * Draws a red 1.5dp polyline through a list of fractions, one vertex per day slot. setData
 * replaces the values and calls invalidate, and onDraw rebuilds the path from scratch. The view's
 * width is split into pointCount equal slots, and each vertex sits at its slot's centre.
 */
package com.ds.watermark.cam.android.ui.view.linechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.common.util.Util;

import java.util.ArrayList;
import java.util.List;

public class DrawLineView extends View {

    private final List<Double>  values = new ArrayList<>();
    private int                 pointCount;

    private int                 selectedIndex = 0;
    private Paint               paint;
    private Path                path;

    public DrawLineView(Context context) {
        this(context, null);
    }

    public DrawLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        pointCount = 30;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(Util.dp2px(1.5f));
        paint.setStyle(Paint.Style.STROKE);

        path = new Path();
    }

    public void setData(int selectedIndex, int pointCount, List<Double> values) {
        this.selectedIndex = selectedIndex;
        this.pointCount = pointCount;
        this.values.clear();
        this.values.addAll(values);

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With no values there is no first point to moveTo, so nothing is drawn.
        if (values.size() == 0) {
            return;
        }

        path.reset();
        for (int i = 0; i < values.size(); i++) {
            // Centre of slot i. For example, pointCount 30 and width 300 give 10px slots, so i = 0
            // lands at 5px and i = 29 at 295px.
            final float x = (i * 2 + 1) / (pointCount * 2f) * getWidth();
            // Values are taken as fractions of the height, with 1 at the top edge and 0 at the
            // bottom, so values outside 0..1 are drawn outside the view.
            final float y = (float) (getHeight() - values.get(i) * getHeight());
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }

        canvas.drawPath(path, paint);
    }
}
