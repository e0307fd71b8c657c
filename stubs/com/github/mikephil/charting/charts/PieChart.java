// Stand-in for MPAndroidChart's PieChart: draws the slices as a donut on a Canvas and reports a tapped or highlighted slice.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class PieChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private PieData data;
    private OnChartValueSelectedListener listener;
    private float offLeft, offTop, offRight, offBottom;
    private float holeRadius = 50f, transparentCircleRadius = 55f, rotationAngle = 270f;
    private int holeColor = 0xFFFFFFFF, transparentCircleColor = 0xFFFFFFFF, transparentCircleAlpha = 100;
    private boolean drawHole = true, drawCenterText = true, highlightPerTap = true, usePercentValues;
    private CharSequence centerText = "";
    private int entryLabelColor = 0xFFFFFFFF;
    private float entryLabelTextSize = 13f, dragDecelerationFrictionCoef = 0.9f;
    private boolean rotationEnabled = true;
    private float phaseY = 1f;
    private int selected = -1;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUsePercentValues(boolean value) { usePercentValues = value; }

    /**
     * Stored only: this stub never draws the description, while MPAndroidChart draws its text when
     * it is enabled.
     */
    public Description getDescription() { return description; }

    /**
     * This stub never draws the legend, whatever its settings; MPAndroidChart lays it out and
     * draws it from them.
     */
    public Legend getLegend() { return legend; }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        float d = getResources().getDisplayMetrics().density;
        offLeft = left * d;
        offTop = top * d;
        offRight = right * d;
        offBottom = bottom * d;
    }

    /**
     * This value and rotationEnabled are only stored, and dragging never turns the slices here;
     * MPAndroidChart rotates the chart on drag, with rotation on by default.
     */
    public void setDragDecelerationFrictionCoef(float value) { dragDecelerationFrictionCoef = value; }

    public void setCenterText(CharSequence value) { centerText = value == null ? "" : value; }

    public void setDrawHoleEnabled(boolean value) { drawHole = value; }

    public void setHoleColor(int value) { holeColor = value; }

    public void setTransparentCircleColor(int value) { transparentCircleColor = value; }

    public void setTransparentCircleAlpha(int value) { transparentCircleAlpha = value; }

    public void setHoleRadius(float percent) { holeRadius = percent; }

    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }

    public void setDrawCenterText(boolean value) { drawCenterText = value; }

    public void setRotationAngle(float value) { rotationAngle = value; }

    public void setRotationEnabled(boolean value) { rotationEnabled = value; }

    public void setHighlightPerTapEnabled(boolean value) { highlightPerTap = value; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { listener = l; }

    public void setEntryLabelColor(int value) { entryLabelColor = value; }

    public void setEntryLabelTextSize(float sp) { entryLabelTextSize = sp; }

    public void setData(PieData data) {
        this.data = data;
        selected = -1;
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void highlightValue(float x, int dataSetIndex, boolean callListener) {
        int index = (int) x;
        if (data == null || dataSetIndex != 0 || index < 0 || index >= data.getDataSet().getEntryCount()) {
            select(-1, callListener);
        } else {
            select(index, callListener);
        }
    }

    private void select(int index, boolean callListener) {
        selected = index;
        invalidate();
        if (!callListener || listener == null) return;
        if (index < 0) listener.onNothingSelected();
        else listener.onValueSelected(data.getDataSet().getEntryForIndex(index), new Highlight(index, 0));
    }

    private float radius() {
        float w = getWidth() - offLeft - offRight, h = getHeight() - offTop - offBottom;
        float shift = data == null ? 0 : data.getDataSet().getSelectionShift() * getResources().getDisplayMetrics().density;
        return Math.max(0, Math.min(w, h) / 2 - shift);
    }

    private float centerX() { return offLeft + (getWidth() - offLeft - offRight) / 2; }

    private float centerY() { return offTop + (getHeight() - offTop - offBottom) / 2; }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) return;
        PieDataSet set = data.getDataSet();
        float sum = data.getYValueSum(), r = radius(), cx = centerX(), cy = centerY();
        if (sum <= 0 || r <= 0) return;
        float density = getResources().getDisplayMetrics().density;
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getValue()) / sum * 360f * phaseY;
            float shift = i == selected ? set.getSelectionShift() * density : 0;
            double mid = Math.toRadians(angle + sweep / 2);
            float dx = (float) Math.cos(mid) * shift, dy = (float) Math.sin(mid) * shift;
            oval.set(cx - r + dx, cy - r + dy, cx + r + dx, cy + r + dy);
            paint.setColor(set.getColor(i));
            // Slice space is used here as degrees of arc taken off each slice, while
            // MPAndroidChart treats it as a gap width in dp.
            float space = sweep > set.getSliceSpace() ? set.getSliceSpace() : 0;
            canvas.drawArc(oval, angle + space / 2, sweep - space, true, paint);
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, r * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, r * holeRadius / 100f, paint);
        }
        drawTexts(canvas, set, sum, r, cx, cy);
    }

    private void drawTexts(Canvas canvas, PieDataSet set, float sum, float r, float cx, float cy) {
        // Text sizes scale by scaledDensity (sp) here, while MPAndroidChart converts value and
        // entry-label sizes as dp, so the two differ when the font scale is not 1.
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        float inner = drawHole ? r * holeRadius / 100f : 0, angle = rotationAngle;
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float value = Math.abs(set.getEntryForIndex(i).getValue());
            float sweep = value / sum * 360f * phaseY;
            double mid = Math.toRadians(angle + sweep / 2);
            float tx = cx + (float) Math.cos(mid) * (inner + r) / 2, ty = cy + (float) Math.sin(mid) * (inner + r) / 2;
            float shown = usePercentValues ? value / sum * 100f : value;
            ValueFormatter formatter = data.getValueFormatter();
            paint.setColor(data.getValueTextColor());
            paint.setTextSize(data.getValueTextSize() * scaled);
            String text = formatter != null ? formatter.getFormattedValue(shown) : String.valueOf(shown);
            canvas.drawText(text, tx, ty, paint);
            paint.setColor(entryLabelColor);
            paint.setTextSize(entryLabelTextSize * scaled);
            String label = set.getEntryForIndex(i).getLabel();
            if (label != null) canvas.drawText(label, tx, ty + paint.getTextSize(), paint);
            angle += sweep;
        }
        if (drawHole && drawCenterText && centerText.length() > 0) {
            paint.setColor(0xFF000000);
            canvas.drawText(centerText.toString(), cx, cy, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!highlightPerTap || data == null) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = indexAt(event.getX(), event.getY());
            select(index == selected ? -1 : index, true);
        }
        return true;
    }

    private int indexAt(float x, float y) {
        float r = radius(), dx = x - centerX(), dy = y - centerY();
        double dist = Math.sqrt(dx * dx + dy * dy);
        if (dist > r || (drawHole && dist < r * holeRadius / 100f)) return -1;
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx)) - rotationAngle;
        angle = ((angle % 360f) + 360f) % 360f;
        PieDataSet set = data.getDataSet();
        float sum = data.getYValueSum(), start = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            start += Math.abs(set.getEntryForIndex(i).getValue()) / sum * 360f * phaseY;
            if (angle < start) return i;
        }
        return -1;
    }
}
