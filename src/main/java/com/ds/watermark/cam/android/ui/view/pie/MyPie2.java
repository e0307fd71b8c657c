/*
 * Draws a donut chart by hand on a Canvas from a list of floats and lets a tap pick one slice,
 * which is then outlined. setData turns the values into start and sweep angles that begin at the
 * top, colors them by cycling red, yellow and blue, and invalidates. onDraw paints the wedges,
 * covers the middle with a white disc, and strokes the selected slice with white radial lines and
 * a green outline. onTouchEvent hit-tests a press against wedge shapes built from the same angles
 * and the rectangles that onDraw created, then stores the index for the next draw.
 */
package com.ds.watermark.cam.android.ui.view.pie;

import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.toRadians;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.common.util.Util;

import java.util.ArrayList;
import java.util.List;

public class MyPie2 extends View {
    /**
     * Angles are in degrees, as Canvas.drawArc takes them, measured clockwise from the 3 o'clock
     * direction.
     */
    private static class ArcSlice {
        public float startAngle;
        public float sweepAngle;
        public Paint paint;
    }

    /**
     * Each rectangle is created on the first onDraw from the view size at that moment and is not
     * recomputed afterwards, so drawing and the hit tests in onTouchEvent keep that first size.
     */
    private RectF outlineBounds, sliceBounds, centerBounds, selectionBounds;
    private final List<Integer> colors = new ArrayList<>();
    private final List<ArcSlice> slices = new ArrayList<>();
    private final int sliceInset = Util.dp2pxInt(5);
    private Path selectedPath = new Path();
    /**
     * Set on each press; a press inside the center disc leaves the selection unchanged.
     */
    private boolean centerTouched = false;
    /**
     * Index into slices of the outlined slice; onDraw reads it whenever slices is not empty.
     */
    private int selectedIndex = 0;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint highlightPaint;
    private final Paint outlinePaint;

    public MyPie2(Context context) {
        this(context, null);
    }

    public MyPie2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyPie2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        centerPaint.setColor(Color.WHITE);

        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setColor(Color.WHITE);
        highlightPaint.setStrokeWidth(Util.dp2pxInt(8));

        outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outlinePaint.setColor(Color.GREEN);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(Util.dp2pxInt(2));

        colors.add(Color.RED); colors.add(Color.YELLOW); colors.add(Color.BLUE);
    }

    public void setData(List<Float> data) {
        slices.clear();
        for (int i = 0; i < data.size(); i++) {
            slices.add(new ArcSlice());

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The modulo cycles the three colors, so a fourth value gets red again.
            paint.setColor(colors.get(i%colors.size()));
            slices.get(i).paint = paint;
        }
        // keep the selection inside the new slice list
        if (selectedIndex >= slices.size()) {
            selectedIndex = 0;
        }

        float sum = 0;
        for (Float i : data) {
            sum += i;
        }

        for (int i = 0; i < data.size(); i++) {
            // Each slice starts where the earlier sweeps end, beginning at -90 (the top), and
            // spans its share of 360 degrees. For [1, 1, 2] the sum is 4, giving sweeps of 90, 90
            // and 180 and starts of -90, 0 and 90. If the values sum to zero, the float division
            // yields NaN or infinite angles.
            float f = data.get(i)/sum;
            if (i == 0) {
                slices.get(0).startAngle = -90;
                slices.get(0).sweepAngle = 360*f;
            } else {
                float tot = -90;
                for (int j = 0; j < i; j++) {
                    tot += slices.get(j).sweepAngle;
                }
                slices.get(i).startAngle = tot;
                slices.get(i).sweepAngle = 360*f;
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (outlineBounds == null) {
            int inset = Util.dp2pxInt(2);
            outlineBounds = new RectF(inset, inset, getWidth()-inset, getHeight()-inset);
        }
        if (sliceBounds == null) {
            sliceBounds = new RectF(sliceInset, sliceInset, getWidth()-sliceInset, getHeight()-sliceInset);
        }
        if (centerBounds == null) {
            // The middle half of the view on each axis; drawn in white over the wedges, it leaves
            // only an outer ring visible.
            centerBounds = new RectF(getWidth()/4f, getHeight()/4f, getWidth()/4f*3f, getHeight()/4f*3f);
        }
        if (selectionBounds == null) {
            // centerBounds shrunk by sliceInset, so the inner edge of the outline lies inside the
            // white disc.
            selectionBounds = new RectF(getWidth()/4f+sliceInset, getHeight()/4f+sliceInset, getWidth()/4f*3f-sliceInset, getHeight()/4f*3f-sliceInset);
        }

        // With no slices there is nothing to draw, and selectedIndex would have no slice to read.
        if (slices.size() == 0) {
            return;
        }

        for (int i = 0; i < slices.size(); i++) {
            float startAngle = slices.get(i).startAngle;
            float sweepAngle = slices.get(i).sweepAngle;
            Paint paint = slices.get(i).paint;
            // Because useCenter is true, each arc is filled as a sector reaching the center.
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            canvas.drawArc(sliceBounds, startAngle, sweepAngle, true, paint);
        }
        canvas.drawArc(centerBounds, 0, 360, true, centerPaint);

        float startAngle = slices.get(selectedIndex).startAngle;
        float sweepAngle = slices.get(selectedIndex).sweepAngle;

        int xc = getWidth()/2; int yc = getHeight()/2;
        // Radii come from rectangle heights. With a 200 px tall view, a 5 px sliceInset and a 2 px
        // outline inset, selectionBounds runs from 55 to 145, so innerRadius is 45, and
        // outerRadius is 196/2 = 98.
        int innerRadius = (int) ((selectionBounds.bottom - selectionBounds.top)/2);
        // A point at angle a on a circle of radius r is the center plus r·cos a and r·sin a.
        // Screen y grows downward, so positive angles turn clockwise, which matches drawArc.
        double innerStartX = xc + innerRadius*cos(toRadians(startAngle)); double innerStartY = yc + innerRadius*sin(toRadians(startAngle));
        double innerEndX = xc + innerRadius*cos(toRadians((startAngle+sweepAngle))); double innerEndY = yc + innerRadius*sin(toRadians((startAngle+sweepAngle)));
        int outerRadius = (int) ((outlineBounds.bottom - outlineBounds.top)/2);
        double outerStartX = xc + outerRadius*cos(toRadians(startAngle)); double outerStartY = yc + outerRadius*sin(toRadians(startAngle));

        canvas.drawLine((float) innerStartX, (float) innerStartY, (float) outerStartX, (float) outerStartY, highlightPaint); //Start
        canvas.drawLine((float) innerEndX, (float) innerEndY, (float) (xc + outerRadius*cos(toRadians((startAngle+sweepAngle)))), (float) (yc + outerRadius*sin(toRadians((startAngle+sweepAngle)))), highlightPaint); //End

        selectedPath.reset();
        selectedPath.moveTo((float) innerStartX, (float) innerStartY); //innerStart
        selectedPath.lineTo((float) outerStartX, (float) outerStartY); //outerStart
        // addArc begins a new contour at the outer arc's start and leaves the current point at the
        // arc's end, so the next lineTo draws the slice's end edge inward.
        selectedPath.addArc(outlineBounds, startAngle, sweepAngle);
        selectedPath.lineTo((float) innerEndX, (float) innerEndY);
        // The inner arc is a separate contour; the path is only stroked, so its open contours need
        // no closing.
        selectedPath.addArc(selectionBounds, startAngle, sweepAngle);

        canvas.drawPath(selectedPath, outlinePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only presses select. Moves and lifts are ignored, but returning true still consumes them
        // so the gesture keeps coming to this view.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            centerTouched = isInCenter(event.getX(), event.getY());
            if (!centerTouched) {
                Path sliceTap = new Path();
                for (int i = 0; i < slices.size(); i++) {
                    sliceTap.reset();
                    // The same wedge as drawn: from the center, along the arc, and closed back to
                    // the center.
                    sliceTap.moveTo(sliceBounds.centerX(), sliceBounds.centerY());
                    sliceTap.arcTo(sliceBounds, slices.get(i).startAngle, slices.get(i).sweepAngle);
                    sliceTap.close();
                    // The test uses whole-pixel coordinates and the loop does not stop on a match,
                    // so a press on an edge shared by two wedges selects the later index.
                    if (containsPoint(sliceTap, event.getX(), event.getY())) {
                        selectedIndex = i;
                        invalidate();
                    }
                }
            }
        }
        return true;
    }

    private boolean isInCenter(float x, float y) {
        Path centerPath = new Path();
        centerPath.addArc(centerBounds, 0, 360);
        centerPath.close();

        Region region = new Region();
        // setPath needs a clip region; using the view's own bounds rasterizes the circle at pixel
        // resolution within the view.
        region.setPath(centerPath, new Region(0,0,getWidth(),getHeight()));

        return region.contains((int) x, (int) y);
    }

    private boolean containsPoint(Path p, float x, float y) {
         Region r = new Region();
         r.setPath(p, new Region(0,0,getWidth(),getHeight()));
         return r.contains((int) x, (int) y);
    }
}
