/*
 * Gives typed access to the my_calendar_dialog_view layout: its LinearLayout root and the
 * CalendarView inside it. It follows the same pattern as the calendar binding with another layout
 * file, and both look up the same calendarView ID.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solrerio.account.android.R;
import com.haibin.calendarview.CalendarView;

public final class MyCalendarDialogBinding implements androidx.viewbinding.ViewBinding {
    private final LinearLayout rootView;
    public final CalendarView calendarView;

    private MyCalendarDialogBinding(LinearLayout linearLayout, CalendarView calendarView) {
        this.rootView = linearLayout;
        this.calendarView = calendarView;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static MyCalendarDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is used only for layout parameters during inflation. Adding the view to it is a
     * separate step, so the root is attached only on request.
     */
    public static MyCalendarDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.my_calendar_dialog_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * A view whose root is not a LinearLayout passes the lookup but fails the cast with
     * ClassCastException, rather than the NullPointerException below.
     */
    public static MyCalendarDialogBinding bind(View view) {
        CalendarView calendarView = (CalendarView) view.findViewById(R.id.calendarView);
        if (calendarView != null) {
            return new MyCalendarDialogBinding((LinearLayout) view, calendarView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.calendarView)));
    }
}
