/*
 * Renders the day cells of the week row for the calendar library's WeekView, with y measured from
 * the row's top. onDrawSelected fills an inset rectangle, and onDrawScheme puts the scheme text in
 * a coloured circle near the top-right corner. onDrawText stacks the day number above the lunar
 * text, picking library paints from selection, scheme, today, current month and range. textPaint,
 * circleRadius, padding and baselineOffset are fixed in the constructor.
 */
package com.ds.watermark.cam.android.ui.view.calendar_dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.WeekView;
import com.haibin.calendarview.Calendar;

public class MeizuWeekView extends WeekView {

    /**
     * White, bold 8dp paint for the scheme text inside the corner circle.
     */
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
        // calendar.getScheme().
        baselineOffset = circleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dpToPx(getContext(), 1);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int left, boolean hasScheme) {
        mSelectedPaint.setStyle(Paint.Style.FILL);
        // The fill is inset by padding on all four sides: with left 200, mItemWidth 100,
        // mItemHeight 80 and padding 8 it covers x 208–292 and y 8–72.
        canvas.drawRect(left + padding, padding, left + mItemWidth -  padding, mItemHeight - padding, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int left) {
        // The constructor's red is overwritten here, so each circle takes its own day's scheme
        // colour.
        circlePaint.setColor(calendar.getSchemeColor());
        // The circle centre sits padding plus half a radius in from the right edge and one radius
        // below padding; the text is centred on the same x by subtracting half its measured width.
        canvas.drawCircle(left + mItemWidth - padding - circleRadius / 2.0f, padding +  circleRadius, circleRadius, circlePaint);
        canvas.drawText(calendar.getScheme(), left + mItemWidth - padding -  circleRadius / 2.0f - measureText(calendar.getScheme()) / 2.0f, baselineOffset + padding, textPaint);
    }

    private float measureText(String s) {
        return textPaint.measureText(s);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int left, boolean hasScheme,
                            boolean isSelected) {
        // With w=120 the number is drawn at y - 20 and calendar.getLunar() at y + 12.
        int textOffset = -mItemHeight / 6;
        int cx = left + mItemWidth / 2;
        boolean dayFlag = isInRange(calendar);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + textOffset, mSelectTextPaint);
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10, mSelectedLunarTextPaint);
        } else {
            if (hasScheme) {
                // With a scheme, the number uses mSchemeTextPaint only for in-range current-month
                // days, and the lunar line always uses mCurMonthLunarTextPaint.
                canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + textOffset, calendar.isCurrentMonth() && dayFlag ? mSchemeTextPaint : mOtherMonthTextPaint);


                canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10, mCurMonthLunarTextPaint);
            } else {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + textOffset,
                        calendar.isCurrentDay() && dayFlag ? mCurDayTextPaint : calendar.isCurrentMonth() && dayFlag ? mCurMonthTextPaint : mOtherMonthTextPaint);

                // The current-month lunar paint ignores dayFlag; only the current-day choice
                // requires it.
                canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10, calendar
                        .isCurrentDay() && dayFlag ? mCurDayLunarTextPaint : calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
            }
        }
    }

    /**
     * Uses the same half-up rounding as the month view: 8dp at density 3 is 24.5, truncated to 24.
     */
    private static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

}
