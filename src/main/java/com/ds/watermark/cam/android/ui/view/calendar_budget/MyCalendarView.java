/*
 * Wraps the inflated calendar layout as a LinearLayout and installs MeiZuMonthView and
 * MeizuWeekView as its cell renderers. It passes each selected date, as year, month and day
 * numbers, to the listener given by setCallback. refresh empties the month view's shared totals
 * cache before asking the calendar to redraw, so changed transactions are read again.
 */
package com.ds.watermark.cam.android.ui.view.calendar_budget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.ds.watermark.cam.android.binding.MyCalendarBinding;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.Calendar;

public class MyCalendarView extends LinearLayout {
    private MyCalendarBinding binding;

    public interface OnDateSelectListener {
        void onDateSelected(int year, int month, int day);
    }

    private OnDateSelectListener listener;

    public MyCalendarView(Context context) {
        this(context, null);
    }

    public MyCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without a parent and then added as the only child once initViews has configured
        // it.
        binding = MyCalendarBinding.inflate(LayoutInflater.from(context));
        initViews();
        addView(binding.getRoot());
    }

    private void initViews() {
        setupLayout();
        setupCalendarViews();
        bindSelectListener();
    }

    private void setupCalendarViews() {
        binding.calendarView.setMonthView(MeiZuMonthView.class);
        binding.calendarView.setWeekView(MeizuWeekView.class);
    }

    public void scrollToMonth(int year, int month) {
        // Targets day 1 of the given month.
        binding.calendarView.scrollToCalendar(year, month, 1, true);
    }

    public void setCallback(OnDateSelectListener listener) {
        this.listener = listener;
    }

    private void bindSelectListener() {
        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // With no callback set, selections are dropped.
                if (listener != null) {
                    listener.onDateSelected(calendar.getYear(), calendar.getMonth(), calendar.getDay());
                }
            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }
        });
    }

    public void refresh() {
        // The cache must be cleared first; otherwise update would redraw the cells with the old
        // cached totals.
        MeiZuMonthView.clearCache();
        binding.calendarView.update();
    }

    private void setupLayout() {
    }
}
