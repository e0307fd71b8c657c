package com.ds.watermark.cam.android.ui.view.calendar_bill;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.WeekView;
import com.haibin.calendarview.c_2;

/**
 * Week row renderer; scheme days get a filled rectangle plus a small circle with text near the
 * cell's top right.
 */
public class MeizuWeekView extends WeekView {

    private Paint textPaint = new Paint();
    private Paint circlePaint = new Paint();
    private float circleRadius;
    private int circlePadding;
    private float textBaseline;

    public MeizuWeekView(Context context) {
        super(context);

        textPaint.setTextSize(dpToPx(context, 8));
        textPaint.setColor(Color.rgb(255, 255, 255));
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(true);

        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setTextAlign(Paint.Align.CENTER);
        circlePaint.setColor(0xffed5353);
        circlePaint.setFakeBoldText(true);

        circleRadius = dpToPx(getContext(), 7);
        circlePadding = dpToPx(getContext(), 4);
        Paint.FontMetrics metrics = circlePaint.getFontMetrics();
        textBaseline = circleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dpToPx(getContext(), 1);
    }

    @Override
    protected boolean a(Canvas canvas, c_2 calendar, int x, boolean hasScheme) {
        p_3.setStyle(Paint.Style.FILL);
        // The rectangle spans x to x + this.x and 0 to w, inset by circlePadding on every side.
        canvas.drawRect(x + circlePadding, circlePadding, x + this.x - circlePadding, w - circlePadding, p_3);
        return true;
    }

    @Override
    protected void a(Canvas canvas, c_2 calendar, int x) {
        circlePaint.setColor(calendar.h());
        // The centre sits half a radius inside the padded right edge, so the circle reaches 4dp -
        // 3.5dp = 0.5dp from the cell's right edge.
        float cx = x + this.x - circlePadding - circleRadius / 2;
        float cy = circlePadding + circleRadius;
        canvas.drawCircle(cx, cy, circleRadius, circlePaint);

        String text = calendar.g();
        float width = measureLabel(text);
        // The text is centred horizontally on the circle centre, using textPaint's measured width.
        canvas.drawText(calendar.g(), x + this.x - circlePadding - circleRadius / 2 - width / 2, circlePadding + textBaseline, textPaint);
    }

    private float measureLabel(String label) {
        return textPaint.measureText(label);
    }

    @Override
    protected void a(Canvas canvas, c_2 calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + this.x / 2;
        int top = -w / 6;
        boolean hasTransaction = d(calendar);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.c()), cx, this.y + top, r);
            canvas.drawText(calendar.f(), cx, this.y + w / 10, l);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.c()), cx, this.y + top, calendar.d() && hasTransaction ? q : j);
            canvas.drawText(calendar.f(), cx, this.y + w / 10, k_3);
        } else{
            canvas.drawText(String.valueOf(calendar.c()), cx, this.y + top, calendar.e() && hasTransaction ? s : calendar.d() && hasTransaction ? i_3 : j);
            canvas.drawText(calendar.f(), cx, this.y + w / 10, calendar.e() && hasTransaction ? t : calendar.d() ? k_3 : m);
        }
    }

    private static int dpToPx(Context context, float dp)
    {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel, as in the month view.
        return (int) (dp * density + 0.5f);
    }
}
