/*
 * Renders each month-grid cell of the calendar library's MonthView: the day label, a background
 * image, and the day's net expense and income amounts. For each cell, onDrawText formats the label
 * and loads that day's totals from the database the first time the day is seen, storing them in a
 * static cache shared by all instances. It then picks a background style from the current-month,
 * current-day and selection state and from whether any net amount is non-zero, and draws the label
 * and up to two amount lines. clearCache empties the cache so that later draws query again.
 */
package com.ds.watermark.cam.android.ui.view.calendar_bill;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.solrerio.account.android.R;
import com.common.mgr.SettMgr;
import com.common.db.TableTransaction;
import com.common.entity.TransactionType;
import com.common.util.DBUtil;
import com.common.util.DateUtils;
import com.common.util.NumberUtil;
import com.common.util.Util;
import com.ds.watermark.cam.android.App;
import com.ds.watermark.cam.android.util.AmountCalculator;
import com.haibin.calendarview.MonthView;
import com.haibin.calendarview.Calendar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MeiZuMonthView extends MonthView {

    /**
     * Static, so all instances share it. It is keyed by the year-month-day string of a cell, and
     * entries stay until clearCache(), so changed transactions only show after that call.
     */
    private final static HashMap<String, MonthTotals> monthTotalsCache = new HashMap<>();

    /**
     * measureLabel measures with this paint, whose 9dp size equals the size the day label paints
     * get in onDrawText.
     */
    private final Paint dayTextPaint = new Paint();
    private final Paint markPaint = new Paint();

    private final float circleRadius;
    private final float textBaseline;

    /**
     * Style codes for drawBackground: 1 picks the grey image, 2 the orange one, and any other
     * value falls through to the dark-orange one.
     */
    private final int styleGrey = 1;
    private final int styleOrange = 2;
    private final int styleDarkOrange = 3;

    /**
     * Gap in pixels (2dp) trimmed from each side of a cell when sizing the background images.
     */
    private final int bitmapInset;
    /**
     * Decoded and scaled on the first drawBackground call and then reused, so every cell's
     * background has the size computed from that first cell.
     */
    private Bitmap greyBg, orangeBg, darkOrangeBg;

    /**
     * Paint for the amount lines, created lazily on the first onDrawText; its colour is set again
     * for every cell.
     */
    private Paint amountPaint;

    public MeiZuMonthView(Context context) {
        super(context);
        dayTextPaint.setTextSize(dpToPx(context, 9));
        dayTextPaint.setColor(Color.rgb(255, 255, 255));
        dayTextPaint.setAntiAlias(true);
        dayTextPaint.setFakeBoldText(true);

        markPaint.setAntiAlias(true);
        markPaint.setStyle(Paint.Style.FILL);
        markPaint.setTextAlign(Paint.Align.CENTER);
        markPaint.setFakeBoldText(true);

        circleRadius = dpToPx(getContext(), 7);
        bitmapInset = dpToPx(getContext(), 2);

        Paint.FontMetrics metrics = markPaint.getFontMetrics();
        textBaseline = circleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dpToPx(getContext(), 1);
    }

    private float measureLabel(String label) {
        return dayTextPaint.measureText(label);
    }

    /**
     * Draws nothing and reports true; the selected look comes from the isSelected branches in
     * onDrawText.
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        return true;
    }

    /**
     * Draws one whole cell: label, background and amount lines. On the first draw of a day that is
     * not yet cached, it runs three database queries during drawing.
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int fontSize = dpToPx(App.context, 9);
        if (amountPaint == null) {
            amountPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            amountPaint.setTextSize(dpToPx(App.context, 7));
            amountPaint.setColor(Color.parseColor("#9FA1A0"));
        }
        // The library's shared text paints are resized and recoloured on every call, so sizes or
        // colours set for them elsewhere are overridden here.
        mCurMonthTextPaint.setTextSize(fontSize);
        mOtherMonthTextPaint.setTextSize(fontSize);
        mSelectTextPaint.setTextSize(fontSize);
        mCurDayTextPaint.setTextSize(fontSize);



        mOtherMonthTextPaint.setColor(Color.parseColor("#9D9D9D"));
        mCurMonthTextPaint.setColor(Color.parseColor("#9D9D9D"));

        mCurDayTextPaint.setColor(Color.parseColor("#222222"));

        String day;
        // Holds the library's isInRange result for this day; it is used only to choose between the
        // current-month and other-month text paints.
        boolean hasTransaction = isInRange(calendar);
        // Days below 10 get a leading zero, so day 7 shows as 07.
        if (calendar.getDay() < 10) {
            day = "0" + calendar.getDay();
        } else {
            day = calendar.getDay() + "";
        }

        int monthOffset = 0;
        // When getDay() is 1, the label becomes the month name plus the month suffix. That is wider
        // than two digits, so it shifts right; 11 and 12 take two characters and shift further.
        // E.g. with this.x = 99, the offset is 22 when getMonth() > 10, otherwise 9.
        if (calendar.getDay() == 1) {
            day = monthToChinese(calendar.getMonth()) + "月";
            if (calendar.getMonth() > 10) {
                monthOffset = (int) (this.mItemWidth / 4.5);
            } else {
                monthOffset = this.mItemWidth / 11;
            }
        }


        // The label width is measured with dayTextPaint. cx subtracts half of that width from the
        // cell centre and adds the month offset. cy lifts the label a third of the cell height
        // above y; mTextBaseLine is added when drawing.
        float width = measureLabel(day);
        int cx = x + this.mItemWidth / 2 - (int) (width / 2) + monthOffset;
        int cy = y - mItemHeight / 3;

        // 统计该天的支出、收入、退款
        String key = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
        // On a cache miss, the day's start and end times bound three queries on the current
        // account book, one per transaction type (expense, income, refund). Each list's amounts
        // are summed into a MonthTotals. The single typeList is cleared before each reuse so that
        // each query sees exactly one type.
        if (!monthTotalsCache.containsKey(key)) {
            long start = DateUtils.dayStartMillis(calendar.getYear(), calendar.getMonth(), calendar.getDay());
            long end = DateUtils.dayEndMillis(calendar.getYear(), calendar.getMonth(), calendar.getDay());
            MonthTotals totals = new MonthTotals();
            List<Integer> typeList = new ArrayList<>();
            double expend = 0;
            typeList.add(TransactionType.EXPEND.type);
            List<TableTransaction> expendList = DBUtil.INSTANCE.getRangeTransactionList(start, end, typeList, true, null, null, null, null, true, SettMgr.instance.getCurrentAccountBookId());
            for (TableTransaction tableTransaction : expendList) {
                expend += tableTransaction.getAmount();
            }
            totals.expend = expend;
            double income = 0;
            typeList.clear();
            typeList.add(TransactionType.INCOME.type);
            List<TableTransaction> incomeList = DBUtil.INSTANCE.getRangeTransactionList(start, end, typeList, true, null, null, null, null, true, SettMgr.instance.getCurrentAccountBookId());
            for (TableTransaction tableTransaction : incomeList) {
                income += tableTransaction.getAmount();
            }
            totals.income = income;
            double refund = 0;
            typeList.clear();
            typeList.add(TransactionType.REFUND.type);
            List<TableTransaction> refundList = DBUtil.INSTANCE.getRangeTransactionList(start, end, typeList, true, null, null, null, null, true, SettMgr.instance.getCurrentAccountBookId());
            for (TableTransaction tableTransaction : refundList) {
                refund += tableTransaction.getAmount();
            }
            totals.refund = refund;
            monthTotalsCache.put(key, totals);
        }
        // hasAmount becomes true when either the net expense or the net income that
        // AmountCalculator computes from the absolute totals is non-zero. It only affects the
        // background of unselected cells that are not the current day.
        boolean hasAmount = false;
        MonthTotals totals = monthTotalsCache.get(key);
        if (totals != null) {
            double expend = Math.abs(totals.expend);
            double income = Math.abs(totals.income);
            double refund = Math.abs(totals.refund);
            if (AmountCalculator.netExpense(expend, refund) != 0.0){
                hasAmount = true;
            }
            if (AmountCalculator.netIncome(expend, income, refund) != 0.0){
                hasAmount = true;
            }
        }

        // Backgrounds are drawn only when isCurrentMonth() is true. When isCurrentDay() is also true, an unselected cell
        // is dark orange whatever its amounts.
        if (calendar.isCurrentMonth()){
            if (calendar.isCurrentDay()){
                if (isSelected){
                    drawBackground(canvas, x, y, styleOrange);
                } else {
                    drawBackground(canvas, x, y, styleDarkOrange);
                }
            } else {
                if (isSelected){
                    drawBackground(canvas, x, y, styleOrange);
                } else if (hasAmount) {
                    drawBackground(canvas, x, y, styleDarkOrange);
                } else {
                    drawBackground(canvas, x, y, styleGrey);
                }
            }
        }




        // A selected cell draws its label with the selection paint set to white. Otherwise the
        // current day uses mCurDayTextPaint, in-range days of the current month use
        // mCurMonthTextPaint, and all other days use mOtherMonthTextPaint.
        if (isSelected) {
            mSelectTextPaint.setColor(Color.WHITE);
            canvas.drawText(day, cx, cy + this.mTextBaseLine, mSelectTextPaint);
        } else {
            canvas.drawText(day, cx, this.mTextBaseLine + cy, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() && hasTransaction ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }


        // Up to two amount lines go below the label: the net expense with a leading minus 12dp
        // under the label baseline, then the net income with a leading plus 20dp under it. A zero
        // amount skips its line. Each line starts half its measureLabel width left of the cell
        // centre.
        if (totals != null) {
            double expend = Math.abs(totals.expend);
            double income = Math.abs(totals.income);
            double refund = Math.abs(totals.refund);
            // The colour is reset for every cell because amountPaint is shared; without the reset,
            // the white used for a selected cell would carry over to the cells drawn after it.
            if (isSelected){
                amountPaint.setColor(Color.WHITE);
            } else {
                amountPaint.setColor(Color.parseColor("#9FA1A0"));
            }
            double amount = AmountCalculator.netExpense(expend, refund);
            if (amount != 0){
                String result = "-" + NumberUtil.get2(amount);
                float expendWidth = measureLabel(result);
                int ox = x + this.mItemWidth / 2 - (int) (expendWidth / 2);
                int oy = (int) this.mTextBaseLine + cy + Util.dp2pxInt(12);
                canvas.drawText(result, ox, oy, amountPaint);
            }
            amount = AmountCalculator.netIncome(expend, income, refund);
            if (amount != 0){
                String result = "+" + NumberUtil.get2(amount);
                float expendWidth = measureLabel(result);
                int ox = x + this.mItemWidth / 2 - (int) (expendWidth / 2);
                int oy = (int) this.mTextBaseLine + cy + Util.dp2pxInt(20);
                canvas.drawText(result, ox, oy, amountPaint);
            }
        }
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }

    /**
     * The cache key holds only year, month and day, with no account book. After switching the
     * current account book, cells therefore keep the previous book's totals until this is called.
     */
    public static void clearCache() {
        monthTotalsCache.clear();
    }

    /**
     * Per-day sums of expense, income and refund amounts as read from the database; onDrawText
     * takes absolute values before using them.
     */
    public static class MonthTotals {
        public double expend;
        public double income;
        public double refund;
    }

    /**
     * Converts dp to whole pixels, rounding to the nearest: 9dp at density 2.75 gives 24.75 + 0.5
     * = 25.25, truncated to 25.
     */
    private static int dpToPx(Context context, float dp)
    {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Background size is the cell size minus bitmapInset on each side; for example, a 99px-wide
     * cell with a 4px inset gives a 91px-wide image. All three images are prepared on the first
     * call, and the chosen one is drawn with its top-left at the cell corner (x, y).
     */
    private void drawBackground(Canvas canvas, int x, int y, int style){
        int left = x + bitmapInset;
        int top = y + bitmapInset;
        // 宽度
        int btmpWidth = (int)(x + this.mItemWidth - bitmapInset - left);
        // 高度
        int btmpHeight = (int)(y + mItemHeight - bitmapInset - top);
        Bitmap bitmap = null;
        if (greyBg == null){
            greyBg = BitmapFactory.decodeResource(App.context.getResources(), R.drawable.grey_bg_calendar);

            greyBg = Bitmap.createScaledBitmap(greyBg, btmpWidth, btmpHeight, true);
        }
        if (orangeBg == null){
            orangeBg = BitmapFactory.decodeResource(App.context.getResources(), R.drawable.orange_bg_calendar);
            orangeBg = Bitmap.createScaledBitmap(orangeBg, btmpWidth, btmpHeight, true);
        }
        if (darkOrangeBg == null){
            darkOrangeBg = BitmapFactory.decodeResource(App.context.getResources(), R.drawable.drarkorange_bg_calendar);
            darkOrangeBg = Bitmap.createScaledBitmap(darkOrangeBg, btmpWidth, btmpHeight, true);
        }
        if (style == styleGrey){
            bitmap = greyBg;
        } else if (style == styleOrange){
            bitmap = orangeBg;
        } else {
            bitmap = darkOrangeBg;
        }
        canvas.drawBitmap(bitmap, x, y, null);
    }

    /**
     * Maps months 1 to 11 to their Chinese numerals; every other value, including 12 and
     * out-of-range numbers, returns the numeral for twelve.
     */
    private String monthToChinese(int month) {
        String result = "";
        if (month == 1) {
            result = "一";
        } else if (month == 2) {
            result = "二";
        } else if (month == 3) {
            result = "三";
        } else if (month == 4) {
            result = "四";
        } else if (month == 5) {
            result = "五";
        } else if (month == 6) {
            result = "六";
        } else if (month == 7) {
            result = "七";
        } else if (month == 8) {
            result = "八";
        } else if (month == 9) {
            result = "九";
        } else if (month == 10) {
            result = "十";
        } else if (month == 11) {
            result = "十一";
        } else {
            result = "十二";
        }
        return result;
    }
}
