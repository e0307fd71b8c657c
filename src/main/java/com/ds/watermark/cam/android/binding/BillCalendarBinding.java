/*
 * Binds the fragment_bill_calendar layout, whose top element is a ScrollView, to a holder exposing
 * a custom calendar view, an item container, a tip layout and a text view. bind finds the four
 * children by ID and reuses the root itself as the scrollView field instead of looking it up.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solrerio.account.android.R;
import com.ds.watermark.cam.android.ui.view.calendar_bill.MyCalendarView;

public final class BillCalendarBinding implements androidx.viewbinding.ViewBinding {
    private final ScrollView root;

    public final MyCalendarView calendarView;

    public final LinearLayout llBillItemContain;

    public final RelativeLayout rlVipTip;

    public final ScrollView scrollView;

    public final TextView tvCanFreeUseDayCount;

    /**
     * root and scrollView receive the same object from bind, so getRoot() and scrollView refer to
     * one view.
     */
    private BillCalendarBinding(ScrollView root, MyCalendarView calendarView,
            LinearLayout llBillItemContain, RelativeLayout rlVipTip,
            ScrollView scrollView, TextView tvCanFreeUseDayCount) {
        this.root = root;
        this.calendarView = calendarView;
        this.llBillItemContain = llBillItemContain;
        this.rlVipTip = rlVipTip;
        this.scrollView = scrollView;
        this.tvCanFreeUseDayCount = tvCanFreeUseDayCount;
    }

    public ScrollView getRoot() {
        return root;
    }

    /**
     * Adds the root to parent only when attachToParent is true. parent is still passed to the
     * inflater for layout params, and it must be non-null on the attaching path.
     */
    public static BillCalendarBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_bill_calendar, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    public static BillCalendarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BillCalendarBinding bind(View rootView) {
        int id;
        // The cast of rootView sits between the rlVipTip and tvCanFreeUseDayCount lookups. A root
        // that is not a ScrollView therefore throws ClassCastException after three lookups succeed
        // and before the last one runs.
        missingId: {
            id = R.id.calendarView;
            MyCalendarView calendarView = (MyCalendarView) rootView.findViewById(id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.llBillItemContain;
            LinearLayout llBillItemContain = (LinearLayout) rootView.findViewById(id);
            if (llBillItemContain == null) {
                break missingId;
            }

            id = R.id.rlVipTip;
            RelativeLayout rlVipTip = (RelativeLayout) rootView.findViewById(id);
            if (rlVipTip == null) {
                break missingId;
            }

            // The root view itself is the scroll view
            ScrollView scrollView = (ScrollView) rootView;

            id = R.id.tvCanFreeUseDayCount;
            TextView tvCanFreeUseDayCount = (TextView) rootView.findViewById(id);
            if (tvCanFreeUseDayCount == null) {
                break missingId;
            }

            return new BillCalendarBinding(scrollView, calendarView, llBillItemContain,
                rlVipTip, scrollView, tvCanFreeUseDayCount);
        }
        // Only the first missing ID is reported: if calendarView is absent, the three later
        // children are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
