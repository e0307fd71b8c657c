/*
 * Gives typed, non-null access to the views of the fragment_statistics_trend layout. The inflate
 * overloads create the view tree and pass its root to bind, while callers holding an existing root
 * call bind directly. bind resolves all twenty-one child ids one after another and constructs the
 * binding only if none is missing. The first absent id ends the search with a NullPointerException
 * carrying that id's resource name. Fields are final and filled exactly once, so an instance
 * always reflects the tree it was bound to.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.ds.watermark.cam.android.ui.view.linechart.MyLineChart;

public final class StatisticsTrendBinding implements ViewBinding {
    /**
     * Private root, exposed as LinearLayout through getRootLayout and as a plain View through
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAddBillImport;

    @NonNull
    public final ImageView ivAddTransaction;

    @NonNull
    public final LinearLayout llListContain;

    @NonNull
    public final LinearLayout llNoChart;

    @NonNull
    public final LinearLayout llNoResult;

    /**
     * Bound in bind by an implicit cast to MyLineChart. A view of another class under
     * R.id.myLineChart makes bind throw ClassCastException at that assignment.
     */
    @NonNull
    public final MyLineChart myLineChart;

    @NonNull
    public final RelativeLayout rlBottomInfo;

    @NonNull
    public final RelativeLayout rlChartContain;

    @NonNull
    public final RelativeLayout rlLabel;

    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final TextView tvAvgAmount;

    @NonNull
    public final TextView tvBalanceLabel;

    @NonNull
    public final TextView tvBalanceTotal;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvIncomeLabel;

    @NonNull
    public final TextView tvIncomeTotal;

    @NonNull
    public final TextView tvJumpRank;

    @NonNull
    public final TextView tvPayLabel;

    @NonNull
    public final TextView tvPayTotal;

    @NonNull
    public final TextView tvTransactionInfo;

    @NonNull
    public final TextView tvTrendName;

    /**
     * Only bind calls this private constructor, after all lookups succeeded. Many parameters share
     * TextView or LinearLayout types, so the argument order in bind is what keeps each field
     * pointing at the right view.
     */
    private StatisticsTrendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddBillImport,
            @NonNull ImageView ivAddTransaction, @NonNull LinearLayout llListContain,
            @NonNull LinearLayout llNoChart, @NonNull LinearLayout llNoResult,
            @NonNull MyLineChart myLineChart, @NonNull RelativeLayout rlBottomInfo,
            @NonNull RelativeLayout rlChartContain, @NonNull RelativeLayout rlLabel,
            @NonNull ScrollView scroll, @NonNull TextView tvAvgAmount,
            @NonNull TextView tvBalanceLabel, @NonNull TextView tvBalanceTotal, @NonNull TextView tvCount,
            @NonNull TextView tvIncomeLabel, @NonNull TextView tvIncomeTotal,
            @NonNull TextView tvJumpRank, @NonNull TextView tvPayLabel, @NonNull TextView tvPayTotal,
            @NonNull TextView tvTransactionInfo, @NonNull TextView tvTrendName) {
        this.rootView = rootView;
        this.ivAddBillImport = ivAddBillImport;
        this.ivAddTransaction = ivAddTransaction;
        this.llListContain = llListContain;
        this.llNoChart = llNoChart;
        this.llNoResult = llNoResult;
        this.myLineChart = myLineChart;
        this.rlBottomInfo = rlBottomInfo;
        this.rlChartContain = rlChartContain;
        this.rlLabel = rlLabel;
        this.scroll = scroll;
        this.tvAvgAmount = tvAvgAmount;
        this.tvBalanceLabel = tvBalanceLabel;
        this.tvBalanceTotal = tvBalanceTotal;
        this.tvCount = tvCount;
        this.tvIncomeLabel = tvIncomeLabel;
        this.tvIncomeTotal = tvIncomeTotal;
        this.tvJumpRank = tvJumpRank;
        this.tvPayLabel = tvPayLabel;
        this.tvPayTotal = tvPayTotal;
        this.tvTransactionInfo = tvTransactionInfo;
        this.tvTrendName = tvTrendName;
    }

    /**
     * Returns the typed root from getRootLayout, meeting the ViewBinding contract.
     */
    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and attachToParent false. The caller is
     * responsible for placing the returned root in a container.
     */
    @NonNull
    public static StatisticsTrendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatisticsTrendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater. The parent, if given, only supplies
        // layout params, and attachment happens below when requested. A true attachToParent with a
        // null parent reaches addView on null, so that combination needs a real parent.
        View root = inflater.inflate(R.layout.fragment_statistics_trend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups start from the new root, so views elsewhere in parent are never picked up.
        return bind(root);
    }

    /**
     * Binds a tree already inflated from fragment_statistics_trend. The root must be a
     * LinearLayout, and every id below must resolve within it.
     */
    @NonNull
    public static StatisticsTrendBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The labelled block exits by break on the first null lookup, with id still holding that
        // lookup's id. Normal completion returns inside the block. Example: with llNoChart
        // missing, the three earlier lookups succeed, id is R.id.llNoChart, the break fires, and
        // the remaining seventeen ids are not examined.
        missingId: {
            id = R.id.ivAddBillImport;
            ImageView ivAddBillImport = rootView.findViewById(id);
            if (ivAddBillImport == null) {
                break missingId;
            }

            id = R.id.ivAddTransaction;
            ImageView ivAddTransaction = rootView.findViewById(id);
            if (ivAddTransaction == null) {
                break missingId;
            }

            id = R.id.llListContain;
            LinearLayout llListContain = rootView.findViewById(id);
            if (llListContain == null) {
                break missingId;
            }

            id = R.id.llNoChart;
            LinearLayout llNoChart = rootView.findViewById(id);
            if (llNoChart == null) {
                break missingId;
            }

            id = R.id.llNoResult;
            LinearLayout llNoResult = rootView.findViewById(id);
            if (llNoResult == null) {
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

            id = R.id.scroll;
            ScrollView scroll = rootView.findViewById(id);
            if (scroll == null) {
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

            id = R.id.tvBalanceTotal;
            TextView tvBalanceTotal = rootView.findViewById(id);
            if (tvBalanceTotal == null) {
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

            id = R.id.tvIncomeTotal;
            TextView tvIncomeTotal = rootView.findViewById(id);
            if (tvIncomeTotal == null) {
                break missingId;
            }

            id = R.id.tvJumpRank;
            TextView tvJumpRank = rootView.findViewById(id);
            if (tvJumpRank == null) {
                break missingId;
            }

            id = R.id.tvPayLabel;
            TextView tvPayLabel = rootView.findViewById(id);
            if (tvPayLabel == null) {
                break missingId;
            }

            id = R.id.tvPayTotal;
            TextView tvPayTotal = rootView.findViewById(id);
            if (tvPayTotal == null) {
                break missingId;
            }

            id = R.id.tvTransactionInfo;
            TextView tvTransactionInfo = rootView.findViewById(id);
            if (tvTransactionInfo == null) {
                break missingId;
            }

            id = R.id.tvTrendName;
            TextView tvTrendName = rootView.findViewById(id);
            if (tvTrendName == null) {
                break missingId;
            }

            // Cast of the root to LinearLayout. A root of another type throws ClassCastException
            // even when every child was found.
            return new StatisticsTrendBinding((LinearLayout) rootView, ivAddBillImport,
                    ivAddTransaction, llListContain, llNoChart, llNoResult, myLineChart, rlBottomInfo,
                    rlChartContain, rlLabel, scroll, tvAvgAmount, tvBalanceLabel, tvBalanceTotal,
                    tvCount, tvIncomeLabel, tvIncomeTotal, tvJumpRank, tvPayLabel, tvPayTotal,
                    tvTransactionInfo, tvTrendName);
        }
        // Reached only after a break. The numeric id is converted to its resource name so the
        // message names the absent view readably.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception ensures no binding exists with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
