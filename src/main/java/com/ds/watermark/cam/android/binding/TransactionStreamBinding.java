/*
 * Binds item_transaction_stream, a LinearLayout holding a bill item container and three text
 * views. bind looks up the container first and the texts after it, and throws naming the first
 * child not found.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrerio.account.android.R;

public final class TransactionStreamBinding implements androidx.viewbinding.ViewBinding {
    private final LinearLayout rootView;
    /**
     * A LinearLayout from the layout, bound from llBillItemContain. This binding only exposes it
     * and adds no children to it.
     */
    public final LinearLayout billItemContainer;
    public final TextView day;
    public final TextView monthDayWeek;
    public final TextView payAndIncome;

    private TransactionStreamBinding(LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.billItemContainer = linearLayout2;
        this.day = textView;
        this.monthDayWeek = textView2;
        this.payAndIncome = textView3;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static TransactionStreamBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent, when given, supplies layout parameters during inflation. Attaching is a separate
     * addView, done only on request.
     */
    public static TransactionStreamBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_transaction_stream, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static TransactionStreamBinding bind(View view) {
        // Starts at the container, so its absence is reported even if the text views are missing
        // too.
        int missingId = R.id.llBillItemContain;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.llBillItemContain);
        if (linearLayout != null) {
            missingId = R.id.tvDay;
            TextView textView = (TextView) view.findViewById(R.id.tvDay);
            if (textView != null) {
                missingId = R.id.tvMonthDayWeek;
                TextView textView2 = (TextView) view.findViewById(R.id.tvMonthDayWeek);
                if (textView2 != null) {
                    missingId = R.id.tvPayAndIncome;
                    TextView textView3 = (TextView) view.findViewById(R.id.tvPayAndIncome);
                    if (textView3 != null) {
                        // The root cast happens last, so a root of another type throws
                        // ClassCastException only after all four lookups succeed.
                        return new TransactionStreamBinding((LinearLayout) view, linearLayout, textView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
