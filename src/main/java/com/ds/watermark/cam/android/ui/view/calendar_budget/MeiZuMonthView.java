/*
 * Draws each day cell of a month grid and shows that day's net spending and net income under the
 * date. For each cell, onDrawText reads three totals (expense, income, refund) from the database
 * on the first draw of that date. It keeps them in a static cache that every instance shares, and
 * later draws reuse them. The totals decide which of three background images drawBackground paints
 * and which amount lines appear. clearCache empties the cache so the next draw queries again;
 * MyCalendarView.refresh calls it before redrawing.
 */
package com.ds.watermark.cam.android.ui.view.calendar_budget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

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

/**
 * Month cell: a label (two digits, or a Chinese month name when calendar.getDay() is 1), an optional
 * background image, and the day's net expense and income read from the database.
 */
public class MeiZuMonthView extends MonthView {

    /**
     * Raw sums for one day, one field per transaction type, as read by onDrawText before abs and
     * the AmountCalculator net rules are applied.
     */
    public static class MonthTotals {
        public double expend;
        public double income;
        public double refund;
    }

    // 按日期缓存的收支合计
    private static final HashMap<String, MonthTotals> monthCache = new HashMap<>();

    /**
     * 标记的文本
     */
    private final Paint markTextPaint = new Paint();

    /**
     * 标记圆点背景颜色
     */
    private final Paint markPaint = new Paint();

    /**
     * 绘制背景的类型
     */
    private final int typeGrey = 1;
    private final int typeOrange = 2;
    private final int typeDarkOrange = 3;

    /**
     * 圆点半径
     */
    private final float circleRadius;

    /**
     * 背景缩放距离
     */
    private final int bgPadding;

    /**
     * 圆点中文本的基线
     */
    private final float textBaseline;

    /**
     * Created lazily on the first onDrawText; its colour is set again on every cell that has
     * totals, because a selected cell turns it white.
     */
    private Paint amountPaint;

    /**
     * The three background images are decoded and scaled on the first drawBackground call, using
     * the cell size at that moment, and are reused afterwards.
     */
    private Bitmap greyBitmap;

    private Bitmap orangeBitmap;
    private Bitmap darkOrangeBitmap;


    public MeiZuMonthView(Context context) {
        super(context);
        markTextPaint.setTextSize(dp2px(context, 9));
        markTextPaint.setColor(Color.WHITE);
        markTextPaint.setAntiAlias(true);
        markTextPaint.setFakeBoldText(true);

        markPaint.setAntiAlias(true);
        markPaint.setStyle(Paint.Style.FILL);
        markPaint.setTextAlign(Paint.Align.CENTER);
        markPaint.setFakeBoldText(true);

        circleRadius = dp2px(getContext(), 7);
        bgPadding = dp2px(getContext(), 2);
        Paint.FontMetrics metrics = markPaint.getFontMetrics();
        textBaseline = circleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dp2px(getContext(), 1);

    }

    /**
     * Measures with the 9dp mark paint. Both the date label and the amount strings are centred
     * using this width.
     */
    private float measureText(String mText) {
        return markTextPaint.measureText(mText);
    }

    /**
     * Static, so it clears the totals for every instance. The cache key has no account book id, so
     * the cache must be cleared after the current book changes, or the old totals stay on screen.
     */
    public static void clearCache() {
        monthCache.clear();
    }


    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int left, int top, boolean hasScheme, boolean isSelected) {

        // The text size is reapplied to all four of the library's date paints on every cell draw,
        // so whatever size the library configured is overridden.
        int textSize = dp2px(App.context, 9);


        if (amountPaint == null) {
            amountPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            amountPaint.setTextSize(dp2px(App.context, 7));
            amountPaint.setColor(Color.parseColor("#9FA1A0"));
        }

        mCurMonthTextPaint.setTextSize(textSize);
        mOtherMonthTextPaint.setTextSize(textSize);
        mSelectTextPaint.setTextSize(textSize);
        mCurDayTextPaint.setTextSize(textSize);


        int cMinDayCur = Color.parseColor("#9D9D9D");
        mCurMonthTextPaint.setColor(cMinDayCur);
        mOtherMonthTextPaint.setColor(cMinDayCur);
        mCurDayTextPaint.setColor(Color.parseColor("#222222"));


        boolean isInRange = isInRange(calendar);

        // Days below 10 get a leading zero, so day 7 gives "07".
        String xText = (calendar.getDay() < 10 ? "0" : "") + calendar.getDay();
        int startxup = 0;
        int date = calendar.getDay();
        // The first day of a month shows the month name instead of "01". Months 11 and 12 have
        // two-character names and shift further right: with mItemWidth 90, the shift is 20 for
        // those months and 8 for the others.
        if (date == 1) {

            xText = toChineseNumeral(calendar.getMonth()) + "月";
            if (calendar.getMonth() > 10) {

                startxup = (int) (mItemWidth / 4.5);

            } else {

                startxup = mItemWidth / 11;
            }
        }

        // Centres the label on the cell: half the cell width plus left, minus half the measured
        // text width, plus the first-of-month shift.
        int startx = mItemWidth / 2 + left - (int) (measureText(xText) / 2) + startxup;

        // Raises the label by a third of the cell height, which leaves room for the two amount
        // lines drawn below it.
        int starty = top - mItemHeight / 3;

        // The key is year, month and day joined by hyphens without zero padding, for example
        // "…-3-5".
        String titleKey = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();

        // A cache miss runs three queries for the day's start-to-end millisecond range in the
        // current account book. The same type list is cleared and refilled before each query.
        if (!monthCache.containsKey(titleKey)) {
            long startTime = DateUtils.dayStartMillis(calendar.getYear(), calendar.getMonth(), calendar.getDay());
            long endTime = DateUtils.dayEndMillis(calendar.getYear(), calendar.getMonth(), calendar.getDay());
            List<Integer> expendType = new ArrayList<>();

            MonthTotals monthTotal = new MonthTotals();

            expendType.add(TransactionType.EXPEND.type);
            double total = 0;
            List<TableTransaction> oneExpenditure = DBUtil.INSTANCE.getRangeTransactionList(startTime, endTime
                    , expendType
                    , true
                    , null
                    , null
                    , null
                    , null, true, SettMgr.INSTANCE.getCurrentAccountBookId());

            for (TableTransaction expend : oneExpenditure) {
                total += expend.getAmount();
            }
            monthTotal.expend = total;


            expendType.clear();
            expendType.add(TransactionType.INCOME.type);
            total = 0;
            List<TableTransaction> oneIncome = DBUtil.INSTANCE.getRangeTransactionList(startTime, endTime
                    , expendType
                    , true
                    , null
                    , null
                    , null
                    , null, true, SettMgr.INSTANCE.getCurrentAccountBookId());

            for (TableTransaction income : oneIncome) {
                total += income.getAmount();
            }
            monthTotal.income = total;

            expendType.clear();
            expendType.add(TransactionType.REFUND.type);
            total = 0;
            List<TableTransaction> oneRefund = DBUtil.INSTANCE.getRangeTransactionList(startTime, endTime
                    , expendType
                    , true
                    , null
                    , null
                    , null
                    , null, true, SettMgr.INSTANCE.getCurrentAccountBookId());

            for (TableTransaction refund : oneRefund) {
                total += refund.getAmount();
            }
            monthTotal.refund = total;

            monthCache.put(titleKey, monthTotal);

        }


        MonthTotals monthTotal = monthCache.get(titleKey);
        // Becomes 1 when either the net expense or the net income is non-zero. It marks a day with
        // activity and picks the dark-orange background for unselected days.
        int sign = 0;

        if (monthTotal != null) {
            double eTotalAmt = monthTotal.expend;
            double iTotalAmt = monthTotal.income;
            double rTotalAmt = monthTotal.refund;
            // Absolute values are taken, so the sign of the stored amounts does not matter;
            // AmountCalculator gets magnitudes only.
            eTotalAmt = Math.abs(eTotalAmt);
            iTotalAmt = Math.abs(iTotalAmt);
            rTotalAmt = Math.abs(rTotalAmt);

            double dayExpend = AmountCalculator.netExpense(eTotalAmt, rTotalAmt);


            if (dayExpend != 0) {

                sign = 1;
            }
            double dayIncome = AmountCalculator.netIncome(eTotalAmt, iTotalAmt, rTotalAmt);

            if (dayIncome != 0) {

                sign = 1;
            }
        }


        // Backgrounds are drawn only when calendar.isCurrentMonth() holds, and selection takes priority over
        // the other states.
        if (calendar.isCurrentMonth()) {
            if (calendar.isCurrentDay()) {
                if (isSelected) {
                    drawBackground(canvas, left, top, typeOrange);

                } else {
                    drawBackground(canvas, left, top, typeDarkOrange);
                }

            } else {
                if (isSelected) {
                    drawBackground(canvas, left, top, typeOrange);
                } else if (sign != 0) {

                    drawBackground(canvas, left, top, typeDarkOrange);

                } else {
                    drawBackground(canvas, left, top, typeGrey);
                }
            }

        }
        if (isSelected) {
            mSelectTextPaint.setColor(Color.WHITE);
            canvas.drawText(xText, startx, mTextBaseLine + starty, mSelectTextPaint);
        } else {
            // When not selected, the paint is chosen in this order: today's paint, then the
            // current-month paint if the day is in range, otherwise the other-month paint.
            canvas.drawText(xText, startx, mTextBaseLine + starty, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() && isInRange ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }

        if (monthTotal != null) {
            double eTotalAmt = monthTotal.expend;
            double iTotalAmt = monthTotal.income;
            double rTotalAmt = monthTotal.refund;
            eTotalAmt = Math.abs(eTotalAmt);
            iTotalAmt = Math.abs(iTotalAmt);
            rTotalAmt = Math.abs(rTotalAmt);
            if (isSelected) {
                amountPaint.setColor(Color.WHITE);
            } else {
                amountPaint.setColor(Color.parseColor("#9FA1A0"));

            }

            double dayExpend = AmountCalculator.netExpense(eTotalAmt, rTotalAmt);

            // The net expense line sits 12dp below the label baseline with a "-" prefix. The net
            // income line sits 20dp below it with "+". A zero value skips its line.
            if (dayExpend != 0) {
                String dMinAmt = "-" + NumberUtil.get2(dayExpend);
                canvas.drawText(dMinAmt, left + mItemWidth / 2 - (int) (measureText(dMinAmt) / 2), mTextBaseLine + starty + Util.dp2pxInt(12), amountPaint);
            }
            double dayIncome = AmountCalculator.netIncome(eTotalAmt, iTotalAmt, rTotalAmt);

            if (dayIncome != 0) {
                String dMaxAmt = "+" + NumberUtil.get2(dayIncome);
                canvas.drawText(dMaxAmt, left + mItemWidth / 2 - (int) (measureText(dMaxAmt) / 2), mTextBaseLine + starty + Util.dp2pxInt(20), amountPaint);
            }

        }
    }

    private static int dp2px(Context context, float dpVal) {
        // Rounds to the nearest pixel: 9dp at density 2.75 is 24.75 + 0.5, which truncates to 25.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * left and top are the cell's corner. Width is x minus twice bgPadding, e.g. x = 100
     * and bgPadding = 5 give 90.
     */
    private void drawBackground(Canvas canvas, int left, int top, int type) {

        int padding = bgPadding;
        // The bitmap is drawn at (left, top) without a padding offset, so the cell edge shows only
        // on the right and bottom.
        float right = mItemWidth + left - bgPadding;
        float bottom = mItemHeight + top - bgPadding;
        int width = (int) (right - (left + padding));
        int height = (int) (bottom - (top + padding));


        // All three images are decoded on the first call, whatever type was requested. A later
        // change of cell size does not rescale them.
        if (greyBitmap == null) {

            greyBitmap = BitmapFactory.decodeResource(App.context.getResources(), com.solrerio.account.android.R.drawable.grey_bg_calendar);
            greyBitmap = Bitmap.createScaledBitmap(greyBitmap, width, height, true);
        }

        if (orangeBitmap == null) {

            orangeBitmap = BitmapFactory.decodeResource(App.context.getResources(), com.solrerio.account.android.R.drawable.orange_bg_calendar);
            orangeBitmap = Bitmap.createScaledBitmap(orangeBitmap, width, height, true);
        }

        if (darkOrangeBitmap == null) {

            darkOrangeBitmap = BitmapFactory.decodeResource(App.context.getResources(), com.solrerio.account.android.R.drawable.drarkorange_bg_calendar);
            darkOrangeBitmap = Bitmap.createScaledBitmap(darkOrangeBitmap, width, height, true);
        }

        Bitmap bgBitmap = null;
        // Any type other than typeGrey or typeOrange draws the dark-orange image.
        if (type == typeGrey) {
            bgBitmap = greyBitmap;

        } else if (type == typeOrange) {
            bgBitmap = orangeBitmap;
        } else {
            bgBitmap = darkOrangeBitmap;
        }

        canvas.drawBitmap(bgBitmap, left, top, null);
    }


    /**
     * Values 1 to 11 map to their own numeral. Every other value, including out-of-range ones,
     * returns the name for twelve.
     */
    private String toChineseNumeral(int number) {
        if (number == 1) {
            return "一";
        } else if (number == 2) {
            return "二";
        } else if (number == 3) {
            return "三";
        } else if (number == 4) {
            return "四";
        } else if (number == 5) {
            return "五";
        } else if (number == 6) {
            return "六";
        } else if (number == 7) {
            return "七";
        } else if (number == 8) {
            return "八";
        } else if (number == 9) {
            return "九";
        } else if (number == 10) {
            return "十";
        } else if (number == 11) {
            return "十一";
        } else {
            return "十二";
        }
    }

    /**
     * Empty, so scheme markers never appear in the month grid.
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Draws nothing. The selected look is produced in onDrawText through the orange background
        // and white text.
        return true;
    }

}
