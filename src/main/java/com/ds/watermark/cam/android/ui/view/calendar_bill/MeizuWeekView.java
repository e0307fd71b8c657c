/*
 * Renders each week-row cell of the calendar library's WeekView: the day number above its lunar
 * text, a filled rectangle when selected, and, for days with a scheme, a small circular badge
 * holding the scheme text near the top-right corner. The constructor sets up the paints and badge
 * geometry that onDrawScheme uses. onDrawText picks among the library's paints from the selection,
 * scheme, current-day, current-month and isInRange state.
 */
package com.ds.watermark.cam.android.ui.view.calendar_bill;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.WeekView;
import com.haibin.calendarview.Calendar;

public class MeizuWeekView extends WeekView {

    /**
     * Draws and measures the badge text at 8dp.
     */
    private Paint textPaint = new Paint();
    /**
     * Fills the badge circle; onDrawScheme replaces its colour with each day's scheme colour.
     */
    private Paint circlePaint = new Paint();
    private float circleRadius;
    private int circlePadding;
    /**
     * Badge text baseline measured down from circlePadding: the radius, minus the font descent,
     * plus half the font height, plus 1dp, all taken from circlePaint's font metrics.
     */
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

    /**
     * Fills the cell, inset by circlePadding on all four sides, with the library's selection paint
     * and returns true.
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        mSelectedPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(x + circlePadding, circlePadding, x + this.mItemWidth - circlePadding, mItemHeight - circlePadding, mSelectedPaint);
        return true;
    }

    /**
     * The circle's centre sits circlePadding plus half a radius in from the right edge, and one
     * radius below circlePadding. With a 4dp padding and a 7dp radius, its right edge ends 0.5dp
     * inside the cell. The text is shifted left by half its measured width around the same centre
     * x.
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        circlePaint.setColor(calendar.getSchemeColor());
        float cx = x + this.mItemWidth - circlePadding - circleRadius / 2;
        float cy = circlePadding + circleRadius;
        canvas.drawCircle(cx, cy, circleRadius, circlePaint);

        String text = calendar.getScheme();
        float width = measureLabel(text);
        canvas.drawText(calendar.getScheme(), x + this.mItemWidth - circlePadding - circleRadius / 2 - width / 2, circlePadding + textBaseline, textPaint);
    }

    private float measureLabel(String label) {
        return textPaint.measureText(label);
    }

    /**
     * The day number sits a sixth of the cell height above mTextBaseLine and the lunar text a
     * tenth below it. Selected days use the selection paints. Scheme days get the scheme paint
     * only when in the current month and in range. Otherwise the current-day paints also require
     * isInRange, and the lunar line falls back to the current-month paint for days in the current
     * month.
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + this.mItemWidth / 2;
        int top = -mItemHeight / 6;
        boolean hasTransaction = isInRange(calendar);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, this.mTextBaseLine + top, mSelectTextPaint);
            canvas.drawText(calendar.getLunar(), cx, this.mTextBaseLine + mItemHeight / 10, mSelectedLunarTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, this.mTextBaseLine + top, calendar.isCurrentMonth() && hasTransaction ? mSchemeTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar(), cx, this.mTextBaseLine + mItemHeight / 10, mCurMonthLunarTextPaint);
        } else{
            canvas.drawText(String.valueOf(calendar.getDay()), cx, this.mTextBaseLine + top, calendar.isCurrentDay() && hasTransaction ? mCurDayTextPaint : calendar.isCurrentMonth() && hasTransaction ? mCurMonthTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar(), cx, this.mTextBaseLine + mItemHeight / 10, calendar.isCurrentDay() && hasTransaction ? mCurDayLunarTextPaint : calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
        }
    }

    private static int dpToPx(Context context, float dp)
    {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
