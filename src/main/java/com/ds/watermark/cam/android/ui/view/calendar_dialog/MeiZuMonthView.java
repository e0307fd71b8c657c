/*
 * Renders each day cell of the month grid for the calendar library's MonthView. onDrawScheme draws
 * nothing, and onDrawSelected returns true without drawing, so onDrawText produces every visual.
 * onDrawText reapplies the library text paints' size and colour, lays a badge bitmap from
 * drawBadge behind current-month days, then draws the day number with a paint picked from
 * selection, today and range. The three badge bitmaps are decoded and scaled together on the first
 * drawBadge call and reused for every later cell.
 */
package com.ds.watermark.cam.android.ui.view.calendar_dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.solrerio.account.android.R;
import com.ds.watermark.cam.android.App;
import com.haibin.calendarview.MonthView;
import com.haibin.calendarview.Calendar;

/**
 * Month cell renderer. Days where calendar.isCurrentMonth() is true get a scaled background bitmap, and the day
 * number is drawn over it.
 */
public class MeiZuMonthView extends MonthView {


    private Paint grayPaint;



    private float baselineOffset;
    private float circleRadius;
    private int padding;


    /**
     * Badge kinds passed to drawBadge; any value other than typeGrey or typeDarkOrange falls
     * through to the orange bitmap.
     */
    private final int typeGrey = 1;
    private final int typeDarkOrange = 2;
    private final int typeOrange = 3;

    private final Paint textPaint = new Paint();
    private final Paint fillPaint = new Paint();

    /**
     * Each badge is scaled to the first cell drawn and kept; a later change in cell size does not
     * rescale it.
     */
    private Bitmap greyBgBitmap;
    private Bitmap darkOrangeBgBitmap;
    private Bitmap orangeBgBitmap;

    public MeiZuMonthView(Context context) {
        super(context);
        textPaint.setTextSize(dpToPx(context, 9));
        textPaint.setColor(0xFFffffff);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(true);

        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setTextAlign(Paint.Align.CENTER);
        fillPaint.setFakeBoldText(true);
        circleRadius = dpToPx(getContext(), 7);
        padding = dpToPx(getContext(), 4);
        Paint.FontMetrics metrics = fillPaint.getFontMetrics();
        baselineOffset = circleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dpToPx(getContext(), 1);
    }

    private float measureText(String text) {
        return textPaint.measureText(text);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int left, int top) {
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int left, int top, boolean hasScheme) {
        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int left, int top,
                            boolean hasScheme, boolean isSelected) {
        // The library's text paints are resized and recoloured on every cell, so every day number
        // is 9dp whatever the library configured; current-day text is white and the rest #9D9D9D.
        int textSize = dpToPx(App.context, 9);

        if (grayPaint == null) {
            grayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            grayPaint.setTextSize(dpToPx(App.context, 6));
            grayPaint.setColor(Color.parseColor("#9FA1A0"));
        }

        mCurMonthTextPaint.setTextSize(textSize);
        mOtherMonthTextPaint.setTextSize(textSize);
        mSelectTextPaint.setTextSize(textSize);
        mCurDayTextPaint.setTextSize(textSize);

        int color = Color.parseColor("#9D9D9D");

        mCurMonthTextPaint.setColor(color);
        mOtherMonthTextPaint.setColor(color);
        mCurDayTextPaint.setColor((0xFFffffff));

        final boolean dayFlag = isInRange(calendar);

        // Horizontal start is the cell centre minus half the day's width as measured with
        // textPaint (9dp): left 0, mItemWidth 100 and a 10px wide number give cx 45.
        int cx = mItemWidth / 2 + left - (int) (measureText("" + calendar.getDay()) / 2);
        // The text is raised by a third of the cell height before mTextBaseLine is added: with top
        // 200 and mItemHeight 90 the baseline is 170 + mTextBaseLine.
        int baselineY = top - mItemHeight / 3;
        // Only days with calendar.isCurrentMonth() get a badge. calendar.isCurrentDay() takes priority over selection, and
        // everything else falls back to grey.
        if (calendar.isCurrentMonth()) {
            if (calendar.isCurrentDay()) {
                drawBadge(canvas, left, top, typeOrange);
            } else if (isSelected) {
                drawBadge(canvas, left, top, typeDarkOrange);
            } else {
                drawBadge(canvas, left, top, typeGrey);
            }
        }


        // Selected text is white only when the day is today, where it sits on the orange badge;
        // otherwise it is #222222, whether over the dark-orange badge or on a badge-less
        // other-month day.
        if (isSelected) {

            if (calendar.isCurrentMonth() && calendar.isCurrentDay()) {
                mSelectTextPaint.setColor((0xFFffffff));
            } else {
                mSelectTextPaint.setColor( Color.parseColor("#222222"));
            }

            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY + mTextBaseLine, mSelectTextPaint);

        } else {

            Paint currentPaint;

            // Order matters: calendar.isCurrentDay() wins first, then isCurrentMonth() combined with dayFlag, and
            // everything else uses j.
            if (calendar.isCurrentDay()) {
                currentPaint = mCurDayTextPaint;
            } else if (calendar.isCurrentMonth() && dayFlag) {
                currentPaint = mCurMonthTextPaint;
            } else {
                currentPaint = mOtherMonthTextPaint;
            }

            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY + mTextBaseLine, currentPaint);


        }
    }

    /**
     * Converts dp to whole pixels, rounding half up: 9dp at density 2.75 is 24.75 + 0.5, truncated
     * to 25.
     */
    private static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }


    private void drawBadge(Canvas canvas, int left, int top, int type) {

        Bitmap bitmap = null;

        // The badge spans the cell minus padding on every side: mItemWidth 100 with padding 11
        // gives a 78px wide bitmap.
        int bitmapX2 = (left + mItemWidth) - padding;
        int bitmapY2 = (top + mItemHeight) - padding;

        int bitmapWidth = bitmapX2 - (left + padding);
        int bitmapHeight = bitmapY2 - (top + padding);

        // All three bitmaps load on the first call whatever the type. Each is decoded from its
        // drawable and then replaced by a filtered copy scaled to the inset size.
        if (greyBgBitmap == null) {
            greyBgBitmap = BitmapFactory.decodeResource(App.context.getResources(), R.drawable.grey_bg_calendar);
            greyBgBitmap = Bitmap.createScaledBitmap(greyBgBitmap, bitmapWidth, bitmapHeight, true);
        }


        if (darkOrangeBgBitmap == null) {
            darkOrangeBgBitmap = BitmapFactory.decodeResource(App.context.getResources(), R.drawable.drarkorange_bg_calendar);
            darkOrangeBgBitmap = Bitmap.createScaledBitmap(darkOrangeBgBitmap, bitmapWidth, bitmapHeight, true);
        }


        if (orangeBgBitmap == null) {
            orangeBgBitmap = BitmapFactory.decodeResource(App.context.getResources(), R.drawable.orange_bg_calendar);
            orangeBgBitmap = Bitmap.createScaledBitmap(orangeBgBitmap, bitmapWidth, bitmapHeight, true);
        }

        if (type == typeGrey) {

            bitmap = greyBgBitmap;

        } else if (type == typeDarkOrange) {

            bitmap = darkOrangeBgBitmap;

        } else {

            bitmap = orangeBgBitmap;

        }

        // The bitmap is drawn unscaled, with its top-left at the cell's left and top, using no
        // paint.
        canvas.drawBitmap(bitmap, left, top, null);

    }
}
