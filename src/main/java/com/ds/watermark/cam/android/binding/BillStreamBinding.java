/*
 * Binds the fragment_bill_stream layout: a RelativeLayout root plus twenty-one required children,
 * including a nested ScrollView named scroll and a plain View named budgetPercent. inflate creates
 * and optionally attaches the tree, then delegates to bind, which looks each child up by ID in a
 * fixed order and returns a fully populated holder. Any child that cannot be found stops binding
 * with a NullPointerException naming that ID, and no holder is produced.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solrerio.account.android.R;

/**
 * 账单 流水
 */
public final class BillStreamBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The root is a RelativeLayout distinct from scroll, which bind finds as a descendant rather
     * than reusing the root.
     */
    private final RelativeLayout root;

    /**
     * Typed as View, so bind stores whatever class sits under this ID without a cast.
     */
    public final View budgetPercent;

    public final ImageView ivAddBillImport;

    public final ImageView ivAddTransaction;

    public final ImageView ivBudgetPoint;

    public final LinearLayout llBillContain;

    public final LinearLayout llBudgetBottom;

    public final LinearLayout llMonthBudget;

    public final LinearLayout llNoBill;

    public final LinearLayout llRightInfo;

    public final RelativeLayout rlInfo;

    public final RelativeLayout rlPercentContain;

    public final ScrollView scroll;

    public final TextView tvBudgetLess;

    public final TextView tvMonthDay;

    public final TextView tvNoneBudget;

    public final TextView tvPay;

    public final TextView tvPercent;

    public final TextView tvRightAmount;

    public final TextView tvRightTitle;

    public final TextView tvTotalBudget;

    public final TextView tvYearMonth;

    /**
     * Only bind calls this, with every argument already null-checked. The nine TextView parameters
     * share a type, so their order is kept correct only by matching the call in bind.
     */
    private BillStreamBinding(RelativeLayout root, View budgetPercent,
        ImageView ivAddBillImport, ImageView ivAddTransaction,
        ImageView ivBudgetPoint, LinearLayout llBillContain,
        LinearLayout llBudgetBottom, LinearLayout llMonthBudget,
        LinearLayout llNoBill, LinearLayout llRightInfo,
        RelativeLayout rlInfo, RelativeLayout rlPercentContain,
        ScrollView scroll, TextView tvBudgetLess, TextView tvMonthDay,
        TextView tvNoneBudget, TextView tvPay, TextView tvPercent,
        TextView tvRightAmount, TextView tvRightTitle,
        TextView tvTotalBudget, TextView tvYearMonth) {
        this.root = root;
        this.budgetPercent = budgetPercent;
        this.ivAddBillImport = ivAddBillImport;
        this.ivAddTransaction = ivAddTransaction;
        this.ivBudgetPoint = ivBudgetPoint;
        this.llBillContain = llBillContain;
        this.llBudgetBottom = llBudgetBottom;
        this.llMonthBudget = llMonthBudget;
        this.llNoBill = llNoBill;
        this.llRightInfo = llRightInfo;
        this.rlInfo = rlInfo;
        this.rlPercentContain = rlPercentContain;
        this.scroll = scroll;
        this.tvBudgetLess = tvBudgetLess;
        this.tvMonthDay = tvMonthDay;
        this.tvNoneBudget = tvNoneBudget;
        this.tvPay = tvPay;
        this.tvPercent = tvPercent;
        this.tvRightAmount = tvRightAmount;
        this.tvRightTitle = tvRightTitle;
        this.tvTotalBudget = tvTotalBudget;
        this.tvYearMonth = tvYearMonth;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates against parent for layout params but attaches only through the explicit addView.
     * With attachToParent true, a null parent throws from addView.
     */
    public static BillStreamBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_bill_stream, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Inflates detached with no parent. Callers add the root themselves.
     */
    public static BillStreamBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Runs twenty-one lookups in field order. Each assigns id first, so the throw after the block
     * can name the child that broke out.
     */
    public static BillStreamBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.budgetPercent;
            // No cast here, so this lookup can only fail by returning null, never with
            // ClassCastException.
            View budgetPercent = rootView.findViewById(id);
            if (budgetPercent == null) {
                break missingId;
            }

            id = R.id.ivAddBillImport;
            ImageView ivAddBillImport = (ImageView) rootView.findViewById(id);
            if (ivAddBillImport == null) {
                break missingId;
            }

            id = R.id.ivAddTransaction;
            ImageView ivAddTransaction = (ImageView) rootView.findViewById(id);
            if (ivAddTransaction == null) {
                break missingId;
            }

            id = R.id.ivBudgetPoint;
            ImageView ivBudgetPoint = (ImageView) rootView.findViewById(id);
            if (ivBudgetPoint == null) {
                break missingId;
            }

            id = R.id.llBillContain;
            LinearLayout llBillContain = (LinearLayout) rootView.findViewById(id);
            if (llBillContain == null) {
                break missingId;
            }

            id = R.id.llBudgetBottom;
            LinearLayout llBudgetBottom = (LinearLayout) rootView.findViewById(id);
            if (llBudgetBottom == null) {
                break missingId;
            }

            id = R.id.llMonthBudget;
            LinearLayout llMonthBudget = (LinearLayout) rootView.findViewById(id);
            if (llMonthBudget == null) {
                break missingId;
            }

            id = R.id.llNoBill;
            LinearLayout llNoBill = (LinearLayout) rootView.findViewById(id);
            if (llNoBill == null) {
                break missingId;
            }

            id = R.id.llRightInfo;
            LinearLayout llRightInfo = (LinearLayout) rootView.findViewById(id);
            if (llRightInfo == null) {
                break missingId;
            }

            id = R.id.rlInfo;
            RelativeLayout rlInfo = (RelativeLayout) rootView.findViewById(id);
            if (rlInfo == null) {
                break missingId;
            }

            id = R.id.rlPercentContain;
            RelativeLayout rlPercentContain = (RelativeLayout) rootView.findViewById(id);
            if (rlPercentContain == null) {
                break missingId;
            }

            // scroll is searched among rootView and its descendants. If scroll is missing, the
            // eleven lookups before it have already succeeded, and id is R.id.scroll when the
            // block is left.
            id = R.id.scroll;
            ScrollView scroll = (ScrollView) rootView.findViewById(id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.tvBudgetLess;
            TextView tvBudgetLess = (TextView) rootView.findViewById(id);
            if (tvBudgetLess == null) {
                break missingId;
            }

            id = R.id.tvMonthDay;
            TextView tvMonthDay = (TextView) rootView.findViewById(id);
            if (tvMonthDay == null) {
                break missingId;
            }

            id = R.id.tvNoneBudget;
            TextView tvNoneBudget = (TextView) rootView.findViewById(id);
            if (tvNoneBudget == null) {
                break missingId;
            }

            // Worked case: with tvPay absent, id holds R.id.tvPay at the break and the message
            // ends with its resource name. tvPercent through tvYearMonth are never looked up.
            id = R.id.tvPay;
            TextView tvPay = (TextView) rootView.findViewById(id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tvPercent;
            TextView tvPercent = (TextView) rootView.findViewById(id);
            if (tvPercent == null) {
                break missingId;
            }

            id = R.id.tvRightAmount;
            TextView tvRightAmount = (TextView) rootView.findViewById(id);
            if (tvRightAmount == null) {
                break missingId;
            }

            id = R.id.tvRightTitle;
            TextView tvRightTitle = (TextView) rootView.findViewById(id);
            if (tvRightTitle == null) {
                break missingId;
            }

            id = R.id.tvTotalBudget;
            TextView tvTotalBudget = (TextView) rootView.findViewById(id);
            if (tvTotalBudget == null) {
                break missingId;
            }

            id = R.id.tvYearMonth;
            TextView tvYearMonth = (TextView) rootView.findViewById(id);
            if (tvYearMonth == null) {
                break missingId;
            }

            // The bound view is cast to RelativeLayout only after every child is found. A wrong
            // top element is therefore reported by ClassCastException, not by the missing-ID
            // message.
            return new BillStreamBinding((RelativeLayout) rootView, budgetPercent, ivAddBillImport,
                ivAddTransaction, ivBudgetPoint, llBillContain, llBudgetBottom, llMonthBudget,
                llNoBill, llRightInfo, rlInfo, rlPercentContain, scroll, tvBudgetLess, tvMonthDay,
                tvNoneBudget, tvPay, tvPercent, tvRightAmount, tvRightTitle, tvTotalBudget,
                tvYearMonth);
        }
        // getResourceName resolves id through the view's own Resources, turning the number into a
        // readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
