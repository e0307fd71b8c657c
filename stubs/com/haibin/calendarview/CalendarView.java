// Stand-in for haibin CalendarView's CalendarView: shows one month through the app's MonthView (its WeekView holds the selected week), with selection, month change and month scrolls.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class CalendarView extends FrameLayout {
    private static final int MIN_YEAR = 1971, MAX_YEAR = 2055;

    private int year, month;
    Calendar selected;
    private MonthView monthView;
    private WeekView weekView;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        year = now.get(java.util.Calendar.YEAR);
        month = now.get(java.util.Calendar.MONTH) + 1;
        selected = day(year, month, now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    public void setMonthView(Class<?> cls) {
        if (monthView != null) removeView(monthView);
        monthView = (MonthView) create(cls);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        fill();
    }

    public void setWeekView(Class<?> cls) {
        if (weekView != null) removeView(weekView);
        weekView = (WeekView) create(cls);
        // The week view stays hidden because nothing here switches to it, whereas the library
        // swaps the month and week views through CalendarLayout.
        weekView.setVisibility(View.GONE);
        addView(weekView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        fill();
    }

    private BaseView create(Class<?> cls) {
        try {
            BaseView view = (BaseView) cls.getConstructor(Context.class).newInstance(getContext());
            view.calendarView = this;
            return view;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(cls.getName(), e);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /**
     * smoothScroll is ignored here and the month changes at once, while the library scrolls its
     * pager and animates when the flag is true.
     */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        if (year >= MIN_YEAR && year <= MAX_YEAR) select(year, month, day, false);
    }

    /**
     * smoothScroll is ignored here too, so the next month appears without animation.
     */
    public void scrollToNext(boolean smoothScroll) {
        if (month == 12) showMonth(year + 1, 1);
        else showMonth(year, month + 1);
    }

    public void scrollToPre(boolean smoothScroll) {
        if (month == 1) showMonth(year - 1, 12);
        else showMonth(year, month - 1);
    }

    public void update() {
        if (monthView != null) monthView.invalidate();
        if (weekView != null) weekView.invalidate();
    }

    boolean isInRange(Calendar c) {
        return c.getYear() >= MIN_YEAR && c.getYear() <= MAX_YEAR;
    }

    void onCellClick(Calendar c) {
        if (!isInRange(c)) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(c);
            return;
        }
        select(c.getYear(), c.getMonth(), c.getDay(), true);
    }

    private void select(int y, int m, int d, boolean isClick) {
        selected = new Calendar(y, m, d);
        showMonth(y, m);
        selected = day(y, m, d);
        if (selectListener != null) selectListener.onCalendarSelect(selected, isClick);
    }

    private void showMonth(int y, int m) {
        if (y < MIN_YEAR || y > MAX_YEAR) return;
        boolean changed = y != year || m != month;
        year = y;
        month = m;
        fill();
        if (changed && monthChangeListener != null) monthChangeListener.onMonthChange(y, m);
    }

    private void fill() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, 1 - c.get(java.util.Calendar.DAY_OF_WEEK));
        if (monthView != null) {
            monthView.items.clear();
            for (int i = 0; i < 42; i++) {
                monthView.items.add(day(c));
                c.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
            monthView.requestLayout();
            monthView.invalidate();
        }
        if (weekView != null) {
            c.clear();
            c.set(selected.getYear(), selected.getMonth() - 1, selected.getDay());
            c.add(java.util.Calendar.DAY_OF_MONTH, 1 - c.get(java.util.Calendar.DAY_OF_WEEK));
            weekView.items.clear();
            for (int i = 0; i < 7; i++) {
                weekView.items.add(day(c));
                c.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
            weekView.invalidate();
        }
    }

    private Calendar day(java.util.Calendar c) {
        return day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private Calendar day(int y, int m, int d) {
        Calendar c = new Calendar(y, m, d);
        java.util.Calendar now = java.util.Calendar.getInstance();
        c.currentMonth = y == year && m == month;
        c.currentDay = y == now.get(java.util.Calendar.YEAR) && m == now.get(java.util.Calendar.MONTH) + 1
                && d == now.get(java.util.Calendar.DAY_OF_MONTH);
        return c;
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }
}
