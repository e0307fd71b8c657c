/*
 * Holds the root LinearLayout of my_calendar_view together with its one required child, a
 * CalendarView from the haibin calendar library. The inflate overloads build the view tree and
 * hand it to bind, which looks up the calendar and fails at once if it is absent.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solrerio.account.android.R;
import com.haibin.calendarview.CalendarView;

public final class MyCalendarBinding implements androidx.viewbinding.ViewBinding {
    private final LinearLayout rootView;
    public final CalendarView calendarView;

    private MyCalendarBinding(LinearLayout linearLayout, CalendarView calendarView) {
        this.rootView = linearLayout;
        this.calendarView = calendarView;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static MyCalendarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The one-argument overload reaches here with a null parent and false, so nothing is attached.
     * With attachToParent true, viewGroup must not be null.
     */
    public static MyCalendarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.my_calendar_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static MyCalendarBinding bind(View view) {
        CalendarView calendarView = (CalendarView) view.findViewById(R.id.calendarView);
        if (calendarView != null) {
            return new MyCalendarBinding((LinearLayout) view, calendarView);
        }
        // Reached only when calendarView is absent. The message names the missing ID through its
        // resource name, so a layout edit that drops or renames it fails here at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.calendarView)));
    }
}
