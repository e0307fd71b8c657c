/*
 * Wraps the library CalendarView from an inflated binding, installs the custom month and week cell
 * renderers, and forwards each day selection to an optional SelectCallback. showYearMonth scrolls
 * the calendar to a month. refreshMonth drops the cached day totals before asking the calendar to
 * redraw.
 */
package com.ds.watermark.cam.android.ui.view.calendar_bill;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.ds.watermark.cam.android.binding.MyCalendarBinding;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.Calendar;

public class MyCalendarView extends LinearLayout {

    public interface SelectCallback {
        void select(int year, int month, int day);
    }

    private MyCalendarBinding binding;
    private SelectCallback callback;

    public MyCalendarView(Context context){
        this(context, null);
    }

    public MyCalendarView(Context context, AttributeSet attrs){
        this(context, attrs,0);
    }

    /**
     * The binding is inflated without a parent and then added as this layout's only child, so its
     * root gets this LinearLayout's default layout params rather than those in its XML.
     */
    public MyCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        binding = MyCalendarBinding.inflate(LayoutInflater.from(context));
        setup();

        this.addView(binding.getRoot());
    }

    /**
     * The renderer classes are set before the selection listener is registered; prepareLayout does
     * nothing.
     */
    private void setup() {
        prepareLayout();
        configureViews();
        registerListeners();
    }


    private void prepareLayout() {

    }


    private void configureViews() {
        binding.calendarView.setMonthView(MeiZuMonthView.class);
        binding.calendarView.setWeekView(MeizuWeekView.class);
    }



    /**
     * Always targets day 1 of the given year and month.
     */
    public void showYearMonth(int year, int month){
        binding.calendarView.scrollToCalendar(year, month, 1 , true);
    }

    /**
     * Replaces any earlier callback; passing null stops selections from being forwarded.
     */
    public void setCallback(SelectCallback callback) {
        this.callback = callback;
    }

    private void registerListeners() {
        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // With no callback set, selections are ignored. Year, month, day are passed in the
                // interface's year, month, day order.
                if (callback != null){
                    callback.select(calendar.getYear(), calendar.getMonth(), calendar.getDay());
                }
            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }


        });
    }

    public void refreshMonth() {
        // Clearing first means any redraw started by update() queries the database again instead of
        // reusing old totals.
        MeiZuMonthView.clearCache();
        binding.calendarView.update();
    }
}
