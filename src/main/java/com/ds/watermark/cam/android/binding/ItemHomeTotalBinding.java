/*
 * Exposes the children of an inflated item_home_total layout: two RelativeLayouts under rlIncome
 * and rlPay and three TextViews under tvBalance, tvTotalIncome and tvTotalPay, all inside a
 * LinearLayout root. inflate creates the view tree detached, attaches it only on request, then
 * delegates to bind. bind resolves the five ids in order and builds the binding through the
 * private constructor, or throws a NullPointerException naming the first id that returned null. No
 * instance ever holds a missing view.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

public final class ItemHomeTotalBinding implements ViewBinding {

    /**
     * Found under rlIncome, while pay below comes from rlPay; both must be RelativeLayouts in the
     * layout for the typed lookups in bind to succeed.
     */
    @NonNull
    public final RelativeLayout income;

    @NonNull
    public final RelativeLayout pay;

    @NonNull
    public final TextView balance;

    @NonNull
    public final TextView totalIncome;

    @NonNull
    public final TextView totalPay;

    @NonNull
    private final LinearLayout root;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private ItemHomeTotalBinding(@NonNull LinearLayout root, @NonNull RelativeLayout income,
                                 @NonNull RelativeLayout pay, @NonNull TextView balance,
                                 @NonNull TextView totalIncome, @NonNull TextView totalPay) {
        this.root = root;
        this.income = income;
        this.pay = pay;
        this.balance = balance;
        this.totalIncome = totalIncome;
        this.totalPay = totalPay;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return root;
    }

    @NonNull
    public static ItemHomeTotalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_total, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeTotalBinding bind(@NonNull View rootView) {
        int id;
        // Five lookups, each preceded by setting id; a layout that lacks both rlPay and tvBalance
        // fails on the second step and reports rlPay.
        missingId:
        {
            id = R.id.rlIncome;
            RelativeLayout income = rootView.findViewById(R.id.rlIncome);
            if (income == null) {
                break missingId;
            }

            id = R.id.rlPay;
            RelativeLayout pay = rootView.findViewById(R.id.rlPay);
            if (pay == null) {
                break missingId;
            }

            id = R.id.tvBalance;
            TextView balance = rootView.findViewById(R.id.tvBalance);
            if (balance == null) {
                break missingId;
            }

            id = R.id.tvTotalIncome;
            TextView totalIncome = rootView.findViewById(R.id.tvTotalIncome);
            if (totalIncome == null) {
                break missingId;
            }

            id = R.id.tvTotalPay;
            TextView totalPay = rootView.findViewById(R.id.tvTotalPay);
            if (totalPay == null) {
                break missingId;
            }

            // The passed view is cast to LinearLayout; bind on a view with another root type
            // throws ClassCastException here, after all five lookups have succeeded.
            return new ItemHomeTotalBinding((LinearLayout) rootView, income, pay, balance, totalIncome, totalPay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
