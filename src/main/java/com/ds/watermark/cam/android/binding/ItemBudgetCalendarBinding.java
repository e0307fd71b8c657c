/*
 * Binds the item_budget_calendar layout, a LinearLayout with three TextViews, so callers can set
 * their text through fields instead of repeated lookups. inflate creates the layout and attaches
 * it if asked, then bind checks the three children and either builds the instance or throws.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrerio.account.android.R;

public final class ItemBudgetCalendarBinding implements androidx.viewbinding.ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvDay;

    public final TextView tvDayBudget;

    public final TextView tvDayPay;

    private ItemBudgetCalendarBinding(LinearLayout rootView, TextView tvDay, TextView tvDayBudget,
            TextView tvDayPay) {
        this.rootView = rootView;
        this.tvDay = tvDay;
        this.tvDayBudget = tvDayBudget;
        this.tvDayPay = tvDayPay;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemBudgetCalendarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated against parent for layout params but is never attached by the inflater,
     * so the returned view is the item itself; addView attaches it only on request.
     */
    public static ItemBudgetCalendarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(com.solrerio.account.android.R.layout.item_budget_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks tvDay, tvDayBudget and tvDayPay in that order; the first absent one ends the search,
     * and its name goes into the exception.
     */
    public static ItemBudgetCalendarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvDay;
            TextView tvDay = rootView.findViewById(R.id.tvDay);
            if (tvDay == null) {
                break missingId;
            }
            id = R.id.tvDayBudget;
            TextView tvDayBudget = rootView.findViewById(R.id.tvDayBudget);
            if (tvDayBudget == null) {
                break missingId;
            }
            id = R.id.tvDayPay;
            TextView tvDayPay = rootView.findViewById(R.id.tvDayPay);
            if (tvDayPay == null) {
                break missingId;
            }
            // The cast requires the layout's root element to be a LinearLayout.
            return new ItemBudgetCalendarBinding((LinearLayout) rootView, tvDay, tvDayBudget, tvDayPay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
