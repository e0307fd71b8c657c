/*
 * Holds direct references to the root and eight child views of the fragment_asset_trend layout, so
 * callers skip repeated lookups. Every instance comes from bind. Callers reach bind either
 * directly on an existing view or through inflate, which first inflates the layout and optionally
 * attaches it. A missing child aborts binding with an exception that names its ID, so a holder
 * never carries null views.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrerio.account.android.R;
import com.ds.watermark.cam.android.ui.view.linechart.MyLineChart;

/**
 * 资产趋势的布局
 */
public final class AssetTrendBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Exposed through getRoot. bind casts the bound view to LinearLayout, so the layout's top
     * element must be one.
     */
    private final LinearLayout root;

    public final ImageView iv1;

    public final LinearLayout llListContain;

    public final MyLineChart myLineChart;

    public final RelativeLayout rlChartContain;

    public final RelativeLayout rlLabel;

    public final TextView tvBalanceLabel;

    public final TextView tvIncomeLabel;

    public final TextView tvPayLabel;

    private AssetTrendBinding(LinearLayout root, ImageView iv1,
            LinearLayout llListContain, MyLineChart myLineChart,
            RelativeLayout rlChartContain, RelativeLayout rlLabel,
            TextView tvBalanceLabel, TextView tvIncomeLabel,
            TextView tvPayLabel) {
        this.root = root;
        this.iv1 = iv1;
        this.llListContain = llListContain;
        this.myLineChart = myLineChart;
        this.rlChartContain = rlChartContain;
        this.rlLabel = rlLabel;
        this.tvBalanceLabel = tvBalanceLabel;
        this.tvIncomeLabel = tvIncomeLabel;
        this.tvPayLabel = tvPayLabel;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passing parent with attachToRoot false lets LayoutInflater derive the root's layout params
     * from parent without adding it. The addView step then attaches on request, so parent must be
     * non-null whenever attachToParent is true.
     */
    public static AssetTrendBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_asset_trend, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    public static AssetTrendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AssetTrendBinding bind(View rootView) {
        int id;
        // Each step stores its ID in id before searching, so breaking out leaves id holding the
        // first missing view. Checks run in field order and stop at the first null.
        missingId: {
            id = R.id.iv1;
            ImageView iv1 = (ImageView) rootView.findViewById(id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.llListContain;
            LinearLayout llListContain = (LinearLayout) rootView.findViewById(id);
            if (llListContain == null) {
                break missingId;
            }

            id = R.id.myLineChart;
            MyLineChart myLineChart = (MyLineChart) rootView.findViewById(id);
            if (myLineChart == null) {
                break missingId;
            }

            id = R.id.rlChartContain;
            RelativeLayout rlChartContain = (RelativeLayout) rootView.findViewById(id);
            if (rlChartContain == null) {
                break missingId;
            }

            id = R.id.rlLabel;
            RelativeLayout rlLabel = (RelativeLayout) rootView.findViewById(id);
            if (rlLabel == null) {
                break missingId;
            }

            id = R.id.tvBalanceLabel;
            TextView tvBalanceLabel = (TextView) rootView.findViewById(id);
            if (tvBalanceLabel == null) {
                break missingId;
            }

            id = R.id.tvIncomeLabel;
            TextView tvIncomeLabel = (TextView) rootView.findViewById(id);
            if (tvIncomeLabel == null) {
                break missingId;
            }

            id = R.id.tvPayLabel;
            TextView tvPayLabel = (TextView) rootView.findViewById(id);
            if (tvPayLabel == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed. A top element that isn't a LinearLayout
            // fails this cast with ClassCastException.
            return new AssetTrendBinding((LinearLayout) rootView, iv1, llListContain, myLineChart,
                rlChartContain, rlLabel, tvBalanceLabel, tvIncomeLabel, tvPayLabel);
        }
        // getResourceName maps the numeric ID to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
