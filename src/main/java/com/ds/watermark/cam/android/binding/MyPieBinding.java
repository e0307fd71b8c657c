package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.solrerio.account.android.R;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Binds my_pie, whose single required child is the PieChart with id chart, under a RelativeLayout
 * root.
 */
public final class MyPieBinding implements androidx.viewbinding.ViewBinding {
    private final RelativeLayout rootView;
    public final PieChart chart;

    private MyPieBinding(RelativeLayout relativeLayout, PieChart pieChart) {
        this.rootView = relativeLayout;
        this.chart = pieChart;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static MyPieBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static MyPieBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.my_pie, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The error path always names chart, since it is the only lookup. A root that is not a
     * RelativeLayout fails the cast rather than reaching the exception.
     */
    public static MyPieBinding bind(View view) {
        PieChart pieChart = (PieChart) view.findViewById(R.id.chart);
        if (pieChart != null) {
            return new MyPieBinding((RelativeLayout) view, pieChart);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.chart)));
    }
}
