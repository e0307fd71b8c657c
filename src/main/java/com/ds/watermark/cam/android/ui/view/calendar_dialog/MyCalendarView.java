/*
 * Wraps the library's CalendarView in a LinearLayout, installs the custom month and week cell
 * renderers, and relays date selections and month changes to a single CalendarCallback. The
 * constructor inflates the binding, configures the calendar view, then attaches the inflated root.
 * Events that arrive before setCallback are dropped by the null checks.
 */
package com.ds.watermark.cam.android.ui.view.calendar_dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.ds.watermark.cam.android.binding.MyCalendarDialogBinding;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.Calendar;

public class MyCalendarView extends LinearLayout {

    private MyCalendarDialogBinding binding;
    private CalendarCallback callback;

    public MyCalendarView(Context context) {
        this(context, null);
    }

    public MyCalendarView(Context context, AttributeSet attr) {
        this(context, attr, 0);

    }

    public MyCalendarView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        // The binding is inflated with no parent, so its root gets LinearLayout's default layout
        // params when added below.
        binding = MyCalendarDialogBinding.inflate(LayoutInflater.from(context));
        initCalendar();
        this.addView(binding.getRoot());
    }

    private void initCalendar() {
        initExtras();
        setupViewClasses();
        setupListeners();
    }

    private void initExtras() {
    }


    /**
     * Both scroll helpers pass true, so the page change is animated.
     */
    public void scrollToPreviousMonth() {
        binding.calendarView.scrollToPre(true);
    }

    public void scrollToNextMonth() {
        binding.calendarView.scrollToNext(true);
    }

    /**
     * The renderers are registered as classes, and the library creates the cell views itself.
     */
    private void setupViewClasses() {
        binding.calendarView.setMonthView(MeiZuMonthView.class);
        binding.calendarView.setWeekView(MeizuWeekView.class);
    }

    /**
     * Replaces any earlier callback; passing null silences both events.
     */
    public void setCallback(CalendarCallback callback) {
        this.callback = callback;
    }

    private void setupListeners() {

        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendarDate, boolean isClick) {
                if (callback != null) {
                    // Passes getYear(), getMonth() and getDay() in the interface's year, month, day
                    // order.
                    callback.onDateSelected(calendarDate.getYear(), calendarDate.getMonth(), calendarDate.getDay());
                }

            }

            // Days outside the allowed range are ignored and not reported to the callback.
            @Override
            public void onCalendarOutOfRange(Calendar calendarDate) {

            }
        });

        binding.calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                if (callback != null) {
                    callback.onMonthChanged(year, month);
                }
            }
        });

    }

    public interface CalendarCallback {
        void onMonthChanged(int year, int month);

        void onDateSelected(int year, int month, int day);
    }

}
