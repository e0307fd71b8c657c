/*
 * Draws a ring of colored arcs, one for each value, with each arc spanning its share of the full
 * circle and the first starting at the top. setData builds the arcs and their stroke paints from
 * the values and a matching color list, then invalidates. onDraw strokes the arcs around a
 * rectangle that is set up on the first draw and kept afterwards.
 */
package com.ds.watermark.cam.android.ui.view.pie;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.common.util.Util;

import java.util.ArrayList;
import java.util.List;

public class MyPieCompare extends View {
    private static class CompareArcSlice {
        public float startAngle;
        public float sweepAngle;
        public Paint paint;
    }

    private RectF bounds;
    private final List<CompareArcSlice> slices = new ArrayList<>();
    /**
     * The inset equals half of the 16 dp stroke, so the stroked ring's outer edge reaches the
     * view's edge.
     */
    private final int sliceInset = Util.dp2pxInt(8);

    public MyPieCompare(Context context) {
        this(context, null);
    }

    public MyPieCompare(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyPieCompare(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(List<Double> data, List<Integer> colors) {
        slices.clear();
        for (int i = 0; i < data.size(); i++) {
            slices.add(new CompareArcSlice());

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Util.dp2pxInt(16));
            // colors must have at least as many entries as data, because color i is read for value
            // i.
            paint.setColor(colors.get(i));
            slices.get(i).paint = paint;
        }

        double sum = 0;
        for (Double i : data) {
            sum += i;
        }

        for (int i = 0; i < data.size(); i++) {
            // Same angle layout as the filled pie: [3, 1] sums to 4, giving sweeps of 270 and 90
            // that start at -90 and 180. The math is done in double and cast to float.
            double f = data.get(i)/sum;
            if (i == 0) {
                slices.get(0).startAngle = -90;
                slices.get(0).sweepAngle = (float) (360*f);
            } else {
                float tot = -90;
                for (int j = 0; j < i; j++) {
                    tot += slices.get(j).sweepAngle;
                }
                slices.get(i).startAngle = tot;
                slices.get(i).sweepAngle = (float) (360*f);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (bounds == null) {
            bounds = new RectF(sliceInset, sliceInset, getWidth()-sliceInset, getHeight()-sliceInset);
        }

        if (slices.size() == 0) {
            return;
        }

        for (int i = 0; i < slices.size(); i++) {
            float startAngle = slices.get(i).startAngle;
            float sweepAngle = slices.get(i).sweepAngle;
            Paint paint = slices.get(i).paint;
            // useCenter false draws only the stroked arc, so the slices appear as ring segments
            // rather than wedges.
            canvas.drawArc(bounds, startAngle, sweepAngle, false, paint);
        }
    }
}
