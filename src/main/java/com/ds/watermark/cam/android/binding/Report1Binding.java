/*
 * Binds the report_1 layout, a RelativeLayout root. Its children include three arrow icons, a
 * label-tip icon, the rlTotalContent container and six total text views (tvCurr and tvPre for
 * balance, income and pay), plus tv1, tv2, tv3 and a tip text. inflate produces the tree, and bind
 * looks up all fifteen children in field order, then builds the holder in one constructor call.
 * Callers read and write the views through the public final fields and place getRoot() on screen.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

/**
 * Every field is final and assigned exactly once by the private constructor, so a holder never
 * points at views from two different inflations.
 */
public final class Report1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivArrowBalance;

    @NonNull
    public final ImageView ivArrowIncome;

    @NonNull
    public final ImageView ivArrowPay;

    @NonNull
    public final ImageView ivLabelTip;

    /**
     * A nested RelativeLayout inside the root, and a separate view from rootView.
     */
    @NonNull
    public final RelativeLayout rlTotalContent;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tvCurrBalanceTotal;

    @NonNull
    public final TextView tvCurrIncomeTotal;

    @NonNull
    public final TextView tvCurrPayTotal;

    @NonNull
    public final TextView tvPreBalanceTotal;

    @NonNull
    public final TextView tvPreIncomeTotal;

    @NonNull
    public final TextView tvPrePayTotal;

    @NonNull
    public final TextView tvTip;

    /**
     * Parameters follow the field order, and bind passes them in that order. Most parameters share
     * a type, so a swap would still compile; reordering one side means reordering the other.
     */
    private Report1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrowBalance,
            @NonNull ImageView ivArrowIncome, @NonNull ImageView ivArrowPay,
            @NonNull ImageView ivLabelTip, @NonNull RelativeLayout rlTotalContent,
            @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
            @NonNull TextView tvCurrBalanceTotal, @NonNull TextView tvCurrIncomeTotal,
            @NonNull TextView tvCurrPayTotal, @NonNull TextView tvPreBalanceTotal,
            @NonNull TextView tvPreIncomeTotal, @NonNull TextView tvPrePayTotal,
            @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.ivArrowBalance = ivArrowBalance;
        this.ivArrowIncome = ivArrowIncome;
        this.ivArrowPay = ivArrowPay;
        this.ivLabelTip = ivLabelTip;
        this.rlTotalContent = rlTotalContent;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvCurrBalanceTotal = tvCurrBalanceTotal;
        this.tvCurrIncomeTotal = tvCurrIncomeTotal;
        this.tvCurrPayTotal = tvCurrPayTotal;
        this.tvPreBalanceTotal = tvPreBalanceTotal;
        this.tvPreIncomeTotal = tvPreIncomeTotal;
        this.tvPrePayTotal = tvPrePayTotal;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes produce no LayoutParams until
     * the caller adds it to a container.
     */
    @NonNull
    public static Report1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Report1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the layout root, which bind needs, while
        // the parent still supplies LayoutParams. When attachToParent is true, parent must be
        // non-null for addView below.
        View root = inflater.inflate(R.layout.report_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Report1Binding bind(@NonNull View rootView) {
        // id is rewritten before every lookup so the failure path can report which view was
        // missing.
        int id;
        missingId: {
            id = R.id.ivArrowBalance;
            ImageView ivArrowBalance = rootView.findViewById(id);
            if (ivArrowBalance == null) {
                break missingId;
            }

            id = R.id.ivArrowIncome;
            ImageView ivArrowIncome = rootView.findViewById(id);
            if (ivArrowIncome == null) {
                break missingId;
            }

            id = R.id.ivArrowPay;
            ImageView ivArrowPay = rootView.findViewById(id);
            if (ivArrowPay == null) {
                break missingId;
            }

            id = R.id.ivLabelTip;
            ImageView ivLabelTip = rootView.findViewById(id);
            if (ivLabelTip == null) {
                break missingId;
            }

            id = R.id.rlTotalContent;
            RelativeLayout rlTotalContent = rootView.findViewById(id);
            if (rlTotalContent == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            // The six total text views follow. A layout missing any one of them makes bind throw
            // rather than return a partial holder.
            id = R.id.tvCurrBalanceTotal;
            TextView tvCurrBalanceTotal = rootView.findViewById(id);
            if (tvCurrBalanceTotal == null) {
                break missingId;
            }

            id = R.id.tvCurrIncomeTotal;
            TextView tvCurrIncomeTotal = rootView.findViewById(id);
            if (tvCurrIncomeTotal == null) {
                break missingId;
            }

            id = R.id.tvCurrPayTotal;
            TextView tvCurrPayTotal = rootView.findViewById(id);
            if (tvCurrPayTotal == null) {
                break missingId;
            }

            id = R.id.tvPreBalanceTotal;
            TextView tvPreBalanceTotal = rootView.findViewById(id);
            if (tvPreBalanceTotal == null) {
                break missingId;
            }

            id = R.id.tvPreIncomeTotal;
            TextView tvPreIncomeTotal = rootView.findViewById(id);
            if (tvPreIncomeTotal == null) {
                break missingId;
            }

            id = R.id.tvPrePayTotal;
            TextView tvPrePayTotal = rootView.findViewById(id);
            if (tvPrePayTotal == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            // All fifteen children exist at this point. The cast needs the root to be a
            // RelativeLayout and throws ClassCastException otherwise.
            return new Report1Binding((RelativeLayout) rootView, ivArrowBalance, ivArrowIncome,
                    ivArrowPay, ivLabelTip, rlTotalContent, tv1, tv2, tv3, tvCurrBalanceTotal,
                    tvCurrIncomeTotal, tvCurrPayTotal, tvPreBalanceTotal, tvPreIncomeTotal,
                    tvPrePayTotal, tvTip);
        }
        // Example: a layout without tvTip reaches here with id equal to R.id.tvTip, and the
        // message ends in that entry's package:id/tvTip name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
