// Stand-in for haibin CalendarView's BaseView: the paints, cell sizes and range check its month/week views draw with.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    /**
     * Colours and sizes are fixed here, while the library sets them from the CalendarView's XML
     * attributes.
     */
    protected Paint mCurMonthTextPaint = textPaint(0xFF111111, 14);
    protected Paint mOtherMonthTextPaint = textPaint(0xFFE1E1E1, 14);
    protected Paint mCurMonthLunarTextPaint = textPaint(0xFFCFCFCF, 10);
    protected Paint mSelectedLunarTextPaint = textPaint(0xFFCFCFCF, 10);
    protected Paint mOtherMonthLunarTextPaint = textPaint(0xFFE1E1E1, 10);
    protected Paint mSelectedPaint = textPaint(0x80CFCFCF, 14);
    protected Paint mSchemeTextPaint = textPaint(0xFF333333, 14);
    protected Paint mSelectTextPaint = textPaint(0xFF333333, 14);
    protected Paint mCurDayTextPaint = textPaint(Color.RED, 14);
    protected Paint mCurDayLunarTextPaint = textPaint(Color.RED, 10);
    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;

    CalendarView calendarView;
    final List<Calendar> items = new ArrayList<>();

    public BaseView(Context context) {
        super(context);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        // Row height is fixed at 56 dp here, while the library takes it from the calendar_height
        // attribute.
        mItemHeight = (int) (56 * getResources().getDisplayMetrics().density);
        Paint.FontMetrics m = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - m.descent + (m.bottom - m.top) / 2;
    }

    private Paint textPaint(int color, int sp) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(sp * getContext().getResources().getDisplayMetrics().scaledDensity);
        return p;
    }

    protected boolean isInRange(Calendar calendar) {
        return calendarView == null || calendarView.isInRange(calendar);
    }

    int rows() {
        return (items.size() + 6) / 7;
    }

    boolean isSelected(Calendar c) {
        return calendarView != null && c.sameDay(calendarView.selected);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rows() * mItemHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = (w - getPaddingLeft() - getPaddingRight()) / 7;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0) {
            int col = (int) ((event.getX() - getPaddingLeft()) / mItemWidth);
            int index = (int) (event.getY() / mItemHeight) * 7 + col;
            if (col >= 0 && col < 7 && index >= 0 && index < items.size() && calendarView != null) {
                calendarView.onCellClick(items.get(index));
            }
        }
        return true;
    }
}
