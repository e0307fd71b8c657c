package com.ds.watermark.cam.android.ui.view.calendar_dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.WeekView;
import com.haibin.calendarview.c_2;

/**
 * Week row renderer. It draws a scheme background, a colored corner circle with scheme text, and
 * the day number with a second text line.
 */
public class MeizuWeekView extends WeekView {

    private Paint textPaint = new Paint();
    private Paint circlePaint = new Paint();
    private float baselineOffset;
    private float circleRadius;
    private int padding;

    public MeizuWeekView(Context context) {
        super(context);
        textPaint.setTextSize(dpToPx(context, 8));
        textPaint.setColor(0xFFffffff);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(true);
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setTextAlign(Paint.Align.CENTER);
        circlePaint.setColor(0xffed5353);
        circlePaint.setFakeBoldText(true);
        circleRadius = dpToPx(getContext(), 7);
        padding = dpToPx(getContext(), 4);
        Paint.FontMetrics metrics = circlePaint.getFontMetrics();
        // Baseline for the text inside the corner circle. It is the radius, minus the descent,
        // plus half the full font height, plus 1dp; it is used with padding when drawing
        // calendar.g().
        baselineOffset = circleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dpToPx(getContext(), 1);
    }

    @Override
    protected boolean a(Canvas canvas, c_2 calendar, int left, boolean hasScheme) {
        p_3.setStyle(Paint.Style.FILL);
        // Rectangle inset by padding on all four sides of the cell.
        canvas.drawRect(left + padding, padding, left + x -  padding, w - padding, p_3);
        return true;
    }

    @Override
    protected void a(Canvas canvas, c_2 calendar, int left) {
        circlePaint.setColor(calendar.h());
        // The circle centre sits half a radius inside the padded right edge, so the circle reaches
        // half a radius past it.
        canvas.drawCircle(left + x - padding - circleRadius / 2.0f, padding +  circleRadius, circleRadius, circlePaint);
        // Left edge is the circle centre minus half the text width, so the text is centred on the
        // circle.
        canvas.drawText(calendar.g(), left + x - padding -  circleRadius / 2.0f - measureText(calendar.g()) / 2.0f, baselineOffset + padding, textPaint);
    }

    private float measureText(String s) {
        return textPaint.measureText(s);
    }

    @Override
    protected void a(Canvas canvas, c_2 calendar, int left, boolean hasScheme,
                            boolean isSelected) {
        // With w=120 the number is drawn at y - 20 and calendar.f() at y + 12.
        int textOffset = -w / 6;
        int cx = left + x / 2;
        boolean dayFlag = d(calendar);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.c()), cx, y + textOffset, r);
            canvas.drawText(calendar.f(), cx, y + w / 10, l);
        } else {
            if (hasScheme) {
                canvas.drawText(String.valueOf(calendar.c()), cx, y + textOffset, calendar.d() && dayFlag ? q : j);


                canvas.drawText(calendar.f(), cx, y + w / 10, k_3);
            } else {
                canvas.drawText(String.valueOf(calendar.c()), cx, y + textOffset,
                        calendar.e() && dayFlag ? s : calendar.d() && dayFlag ? i_3 : j);

                canvas.drawText(calendar.f(), cx, y + w / 10, calendar
                        .e() && dayFlag ? t : calendar.d() ? k_3 : m);
            }
        }
    }

    private static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

}
