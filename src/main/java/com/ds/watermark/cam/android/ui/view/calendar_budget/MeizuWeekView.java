package com.ds.watermark.cam.android.ui.view.calendar_budget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.WeekView;
import com.haibin.calendarview.c_2;

/**
 * Week-row cell: a filled rectangle for selection, a small coloured circle with text near the top
 * right, and two text lines.
 */
public class MeizuWeekView extends WeekView {

    private Paint textPaint = new Paint();
    private Paint circlePaint = new Paint();

    //圆点半径
    private float circleRadius;
    private int padding;
    //圆点中文本的基线
    private float textBaseline;

    public MeizuWeekView(Context context) {
        super(context);

        textPaint.setTextSize(dp2px(context, 8));
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(true);

        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setTextAlign(Paint.Align.CENTER);
        circlePaint.setColor(0xFFED5353);
        circlePaint.setFakeBoldText(true);


        // Rounded to whole pixels by dp2px. padding insets the selection rectangle and places the
        // circle.
        circleRadius = dp2px(getContext(), 7);
        padding = dp2px(getContext(), 4);
        Paint.FontMetrics metrics = circlePaint.getFontMetrics();
        textBaseline = circleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dp2px(getContext(), 1);
    }

    @Override
    protected boolean a(Canvas canvas, c_2 calendar, int left, boolean hasScheme) {
        p_3.setStyle(Paint.Style.FILL);//FILL 填充
        // Inset by padding on all four sides, so the rectangle is x minus twice padding wide.
        canvas.drawRect(left + padding, padding, left + x - padding, w - padding, p_3);
        return true;
    }

    private float measureText(String mText) {
        return textPaint.measureText(mText);
    }

    @Override
    protected void a(Canvas canvas, c_2 calendar, int left) {
        // Overrides the constructor's colour on every call.
        circlePaint.setColor(calendar.h());
        canvas.drawCircle(left + x - padding - circleRadius / 2, padding + circleRadius, circleRadius, circlePaint);
        // Subtracting half the measured width centres the text on the circle's centre.
        canvas.drawText(calendar.g(), left + x - padding - circleRadius / 2 - measureText(calendar.g()) / 2, padding + textBaseline, textPaint);
    }

    @Override
    protected void a(Canvas canvas, c_2 calendar, int left, boolean hasScheme, boolean isSelected) {
        int cx = left + x / 2;
        // The first line sits above y and the second below it: with w = 120 they are at y - 20 and
        // y + 12.
        int top = -w / 6;
        boolean isInRange = d(calendar);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.c()), cx, y + top, r);
            canvas.drawText(calendar.f(), cx, y + w / 10, l);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.c()), cx, y + top, calendar.d() && isInRange ? q : j);
            canvas.drawText(calendar.f(), cx, y + w / 10, k_3);
        } else {
            canvas.drawText(String.valueOf(calendar.c()), cx, y + top, calendar.e() && isInRange ? s : calendar.d() && isInRange ? i_3 : j);
            canvas.drawText(calendar.f(), cx, y + w / 10, calendar.e() && isInRange ? t : calendar.d() ? k_3 : m);
        }
    }

    private static int dp2px(Context context, float dpVal) {
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
