/*
 * Wraps an inflated item_invoice layout with a RelativeLayout root and nine named children:
 * LinearLayouts under ll1 and llTransactionList, RelativeLayouts under rlIncome and rlPay, and
 * TextViews under tvBalance, tvDate, tvExpand, tvTotalIncome and tvTotalPay. Both inflate
 * overloads inflate detached, attach only on request and pass the root to bind. bind walks the
 * nine ids in that order and either hands the found views to the private constructor or throws a
 * NullPointerException naming the first id not found. Every field of a returned binding therefore
 * refers to a found view.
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

public final class ItemInvoiceBinding implements ViewBinding {

    /**
     * The field container is bound from id ll1; because the field and id names differ, a change to
     * ll1 in the layout affects this field.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout transactionList;

    @NonNull
    public final RelativeLayout income;

    @NonNull
    public final RelativeLayout pay;

    @NonNull
    public final TextView balance;

    @NonNull
    public final TextView date;

    /**
     * tvExpand is looked up only inside this layout's own tree, so it is a different view from the
     * tvExpand of item_expand_more even though both use the same id.
     */
    @NonNull
    public final TextView expand;

    @NonNull
    public final TextView totalIncome;

    @NonNull
    public final TextView totalPay;

    @NonNull
    private final RelativeLayout root;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private ItemInvoiceBinding(@NonNull RelativeLayout root, @NonNull LinearLayout container,
                               @NonNull LinearLayout transactionList, @NonNull RelativeLayout income,
                               @NonNull RelativeLayout pay, @NonNull TextView balance,
                               @NonNull TextView date, @NonNull TextView expand,
                               @NonNull TextView totalIncome, @NonNull TextView totalPay) {
        this.root = root;
        this.container = container;
        this.transactionList = transactionList;
        this.income = income;
        this.pay = pay;
        this.balance = balance;
        this.date = date;
        this.expand = expand;
        this.totalIncome = totalIncome;
        this.totalPay = totalPay;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return root;
    }

    @NonNull
    public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_invoice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInvoiceBinding bind(@NonNull View rootView) {
        int id;
        // Nine lookups, and a break at any of them skips the rest; for example, a layout missing
        // tvDate reports tvDate and never checks tvExpand, tvTotalIncome or tvTotalPay.
        missingId:
        {
            id = R.id.ll1;
            LinearLayout container = rootView.findViewById(R.id.ll1);
            if (container == null) {
                break missingId;
            }

            id = R.id.llTransactionList;
            LinearLayout transactionList = rootView.findViewById(R.id.llTransactionList);
            if (transactionList == null) {
                break missingId;
            }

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

            id = R.id.tvDate;
            TextView date = rootView.findViewById(R.id.tvDate);
            if (date == null) {
                break missingId;
            }

            id = R.id.tvExpand;
            TextView expand = rootView.findViewById(R.id.tvExpand);
            if (expand == null) {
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

            // The arguments follow the constructor's parameter order, which matches the lookup
            // order; swapping two views of the same type, such as income and pay, would still
            // compile but bind the wrong views.
            return new ItemInvoiceBinding((RelativeLayout) rootView, container, transactionList,
                    income, pay, balance, date, expand, totalIncome, totalPay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
