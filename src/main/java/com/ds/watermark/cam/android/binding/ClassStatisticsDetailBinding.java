/*
 * Gives typed access to the views of the activity_class_statistics_detail layout, whose root is a
 * LinearLayout. The inflate overloads create the tree and pass its root to bind. bind looks up
 * twenty children in declaration order, leaves through a labelled break at the first one missing,
 * and turns that id into an error message. If all are present, the private constructor fills the
 * public fields and getRoot returns the root. A chart view of type MyLineChart and a title wrapped
 * as a ScanItemBinding sit alongside plain image, layout and text views.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;
import com.ds.watermark.cam.android.ui.view.linechart.MyLineChart;

/**
 * Each field is final and assigned once by the constructor, which only bind calls, so a live
 * instance never holds a null view.
 */
public final class ClassStatisticsDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout; bind's cast is what guarantees that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClassImg;

    @NonNull
    public final LinearLayout llContain;

    /**
     * Declared as MyLineChart, so the view under the myLineChart id must be that class; otherwise
     * the assignment in bind throws ClassCastException rather than reporting a missing view.
     */
    @NonNull
    public final MyLineChart myLineChart;

    @NonNull
    public final RelativeLayout rlBottomInfo;

    @NonNull
    public final RelativeLayout rlChartContain;

    @NonNull
    public final RelativeLayout rlLabel;

    /**
     * Wraps the view under the title id from the com.bun.miitmdid package; it is built in bind
     * only after that view is found.
     */
    @NonNull
    public final ScanItemBinding titleBar;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvAvgAmount;

    @NonNull
    public final TextView tvBalanceLabel;

    @NonNull
    public final TextView tvClassName;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvIncomeLabel;

    @NonNull
    public final TextView tvPayLabel;

    @NonNull
    public final TextView tvTabAmount;

    @NonNull
    public final TextView tvTabDate;

    @NonNull
    public final TextView tvTransactionInfo;

    @NonNull
    public final TextView tvTransactionType;

    @NonNull
    public final TextView tvTrendName;

    @NonNull
    public final TextView tvYearMonth;

    /**
     * Parameters follow the same order as the fields and as the lookups in bind; swapping two
     * TextView arguments would compile yet bind the wrong views.
     */
    private ClassStatisticsDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClassImg,
                                         @NonNull LinearLayout llContain, @NonNull MyLineChart myLineChart,
                                         @NonNull RelativeLayout rlBottomInfo,
                                         @NonNull RelativeLayout rlChartContain, @NonNull RelativeLayout rlLabel,
                                         @NonNull ScanItemBinding titleBar, @NonNull TextView tvAmount,
                                         @NonNull TextView tvAvgAmount, @NonNull TextView tvBalanceLabel,
                                         @NonNull TextView tvClassName, @NonNull TextView tvCount,
                                         @NonNull TextView tvIncomeLabel, @NonNull TextView tvPayLabel,
                                         @NonNull TextView tvTabAmount, @NonNull TextView tvTabDate,
                                         @NonNull TextView tvTransactionInfo,
                                         @NonNull TextView tvTransactionType, @NonNull TextView tvTrendName,
                                         @NonNull TextView tvYearMonth) {
        this.rootView = rootView;
        this.ivClassImg = ivClassImg;
        this.llContain = llContain;
        this.myLineChart = myLineChart;
        this.rlBottomInfo = rlBottomInfo;
        this.rlChartContain = rlChartContain;
        this.rlLabel = rlLabel;
        this.titleBar = titleBar;
        this.tvAmount = tvAmount;
        this.tvAvgAmount = tvAvgAmount;
        this.tvBalanceLabel = tvBalanceLabel;
        this.tvClassName = tvClassName;
        this.tvCount = tvCount;
        this.tvIncomeLabel = tvIncomeLabel;
        this.tvPayLabel = tvPayLabel;
        this.tvTabAmount = tvTabAmount;
        this.tvTabDate = tvTabDate;
        this.tvTransactionInfo = tvTransactionInfo;
        this.tvTransactionType = tvTransactionType;
        this.tvTrendName = tvTrendName;
        this.tvYearMonth = tvYearMonth;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout so callers can use layout methods
     * without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClassStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a null parent with no attaching; the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClassStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when a parent is given, so the returned view is the layout root
        // that bind expects; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_class_statistics_detail, parent, false);
        // Attaching happens by hand here, which needs parent to be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClassStatisticsDetailBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error can name the one that is missing.
        int id;
        // Every failed check breaks out of this block, skipping the return and landing on the
        // error code after it. Falling off the end of the block cannot happen because its last
        // statement returns.
        missingId: {
            id = R.id.ivClassImg;
            ImageView ivClassImg = rootView.findViewById(id);
            if (ivClassImg == null) {
                break missingId;
            }
            id = R.id.llContain;
            LinearLayout llContain = rootView.findViewById(id);
            if (llContain == null) {
                break missingId;
            }
            id = R.id.myLineChart;
            MyLineChart myLineChart = rootView.findViewById(id);
            if (myLineChart == null) {
                break missingId;
            }
            id = R.id.rlBottomInfo;
            RelativeLayout rlBottomInfo = rootView.findViewById(id);
            if (rlBottomInfo == null) {
                break missingId;
            }
            id = R.id.rlChartContain;
            RelativeLayout rlChartContain = rootView.findViewById(id);
            if (rlChartContain == null) {
                break missingId;
            }
            id = R.id.rlLabel;
            RelativeLayout rlLabel = rootView.findViewById(id);
            if (rlLabel == null) {
                break missingId;
            }
            // This id comes from a different package's resources than the others, yet it is
            // searched for in the same tree.
            id = com.bun.miitmdid.R.id.title;
            View titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            // Only called once titleView is known to be non-null. id then moves on, so a failure
            // inside this call surfaces as its own exception, not as the missing-view message.
            ScanItemBinding titleBar = ScanItemBinding.bind(titleView);
            id = R.id.tvAmount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }
            id = R.id.tvAvgAmount;
            TextView tvAvgAmount = rootView.findViewById(id);
            if (tvAvgAmount == null) {
                break missingId;
            }
            id = R.id.tvBalanceLabel;
            TextView tvBalanceLabel = rootView.findViewById(id);
            if (tvBalanceLabel == null) {
                break missingId;
            }
            id = R.id.tvClassName;
            TextView tvClassName = rootView.findViewById(id);
            if (tvClassName == null) {
                break missingId;
            }
            id = R.id.tvCount;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }
            id = R.id.tvIncomeLabel;
            TextView tvIncomeLabel = rootView.findViewById(id);
            if (tvIncomeLabel == null) {
                break missingId;
            }
            id = R.id.tvPayLabel;
            TextView tvPayLabel = rootView.findViewById(id);
            if (tvPayLabel == null) {
                break missingId;
            }
            id = R.id.tvTabAmount;
            TextView tvTabAmount = rootView.findViewById(id);
            if (tvTabAmount == null) {
                break missingId;
            }
            id = R.id.tvTabDate;
            TextView tvTabDate = rootView.findViewById(id);
            if (tvTabDate == null) {
                break missingId;
            }
            id = R.id.tvTransactionInfo;
            TextView tvTransactionInfo = rootView.findViewById(id);
            if (tvTransactionInfo == null) {
                break missingId;
            }
            id = R.id.tvTransactionType;
            TextView tvTransactionType = rootView.findViewById(id);
            if (tvTransactionType == null) {
                break missingId;
            }
            id = R.id.tvTrendName;
            TextView tvTrendName = rootView.findViewById(id);
            if (tvTrendName == null) {
                break missingId;
            }
            id = R.id.tvYearMonth;
            TextView tvYearMonth = rootView.findViewById(id);
            if (tvYearMonth == null) {
                break missingId;
            }
            // The cast runs after all twenty lookups pass; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new ClassStatisticsDetailBinding((LinearLayout) rootView, ivClassImg, llContain,
                    myLineChart, rlBottomInfo, rlChartContain, rlLabel, titleBar, tvAmount, tvAvgAmount,
                    tvBalanceLabel, tvClassName, tvCount, tvIncomeLabel, tvPayLabel, tvTabAmount,
                    tvTabDate, tvTransactionInfo, tvTransactionType, tvTrendName, tvYearMonth);
        }
        // Turns the id left by the failing lookup into its full resource name, for example the one
        // for tvTabDate when only that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException carrying that name, not a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
