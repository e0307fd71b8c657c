/*
 * Draws the cells of the single-week row. The selected day gets a filled rectangle, a scheme day
 * gets a coloured circle with its scheme text near the top-right corner, and every day shows its
 * number with the lunar text below it. The constructor turns the dp sizes into pixels once. The
 * circle radius, inset and the text baseline inside the circle are then reused by every
 * onDrawScheme call.
 */
package com.ds.watermark.cam.android.ui.view.calendar_budget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.WeekView;
import com.haibin.calendarview.Calendar;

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

        // White 8dp text drawn inside the scheme circle; it is also the paint measureText uses to
        // centre that text.
        textPaint.setTextSize(dp2px(context, 8));
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(true);

        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setTextAlign(Paint.Align.CENTER);
        // Overwritten by each onDrawScheme with that day's scheme colour.
        circlePaint.setColor(0xFFED5353);
        circlePaint.setFakeBoldText(true);


        circleRadius = dp2px(getContext(), 7);
        padding = dp2px(getContext(), 4);
        Paint.FontMetrics metrics = circlePaint.getFontMetrics();
        // The baseline inside the circle is the radius, minus the descent, plus half the full font
        // height, plus 1dp.
        textBaseline = circleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dp2px(getContext(), 1);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int left, boolean hasScheme) {
        mSelectedPaint.setStyle(Paint.Style.FILL);//FILL 填充
        // Fills the cell inset by padding on all four sides, with y measured from the top of the
        // week row.
        canvas.drawRect(left + padding, padding, left + mItemWidth - padding, mItemHeight - padding, mSelectedPaint);
        return true;
    }

    private float measureText(String mText) {
        return textPaint.measureText(mText);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int left) {
        circlePaint.setColor(calendar.getSchemeColor());
        // The circle centre is padding plus half a radius in from the right edge, and padding plus
        // one radius down. With mItemWidth 100, padding 11 and radius 19, it sits at left + 79.5,
        // y 30.
        canvas.drawCircle(left + mItemWidth - padding - circleRadius / 2, padding + circleRadius, circleRadius, circlePaint);
        // The scheme text is centred on the same x as the circle by subtracting half its measured
        // width.
        canvas.drawText(calendar.getScheme(), left + mItemWidth - padding - circleRadius / 2 - measureText(calendar.getScheme()) / 2, padding + textBaseline, textPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int left, boolean hasScheme, boolean isSelected) {
        int cx = left + mItemWidth / 2;
        // The day number sits a sixth of the cell height above the library baseline, and the lunar
        // text a tenth of it below.
        int top = -mItemHeight / 6;
        boolean isInRange = isInRange(calendar);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, mSelectTextPaint);
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10, mSelectedLunarTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, calendar.isCurrentMonth() && isInRange ? mSchemeTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10, mCurMonthLunarTextPaint);
        } else {
            // Unselected days without a scheme use today's paint only if the day is in range.
            // Otherwise they use the current-month paint if in range, and the other-month paint
            // for everything else.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, calendar.isCurrentDay() && isInRange ? mCurDayTextPaint : calendar.isCurrentMonth() && isInRange ? mCurMonthTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10, calendar.isCurrentDay() && isInRange ? mCurDayLunarTextPaint : calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
        }
    }

    private static int dp2px(Context context, float dpVal) {
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
