/*
 * Wraps an inflated item_line_chart_point layout whose RelativeLayout root holds two custom views:
 * an ActivePointView under id activePoint and a DefaultPointView under id defaultPoint. Both
 * inflate overloads inflate detached, attach the root to the parent only on request, and pass it
 * to bind. bind looks up activePoint and then defaultPoint, and either builds the binding or
 * throws a NullPointerException naming the missing id.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.ds.watermark.cam.android.ui.view.linechart.ActivePointView;
import com.ds.watermark.cam.android.ui.view.linechart.DefaultPointView;

public final class ItemLineChartPointBinding implements ViewBinding {

    /**
     * The typed lookups in bind require these ids to be declared in the layout with exactly these
     * view classes; otherwise the assignment fails with ClassCastException.
     */
    @NonNull
    public final ActivePointView activePoint;

    @NonNull
    public final DefaultPointView defaultPoint;

    @NonNull
    private final RelativeLayout root;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private ItemLineChartPointBinding(@NonNull RelativeLayout root, @NonNull ActivePointView activePoint,
                                      @NonNull DefaultPointView defaultPoint) {
        this.root = root;
        this.activePoint = activePoint;
        this.defaultPoint = defaultPoint;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return root;
    }

    @NonNull
    public static ItemLineChartPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLineChartPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_line_chart_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLineChartPointBinding bind(@NonNull View rootView) {
        int id;
        // If both point views are missing, the exception names activePoint, since that lookup runs
        // first and breaks before defaultPoint is tried.
        missingId:
        {
            id = R.id.activePoint;
            ActivePointView activePoint = rootView.findViewById(R.id.activePoint);
            if (activePoint == null) {
                break missingId;
            }

            id = R.id.defaultPoint;
            DefaultPointView defaultPoint = rootView.findViewById(R.id.defaultPoint);
            if (defaultPoint == null) {
                break missingId;
            }

            return new ItemLineChartPointBinding((RelativeLayout) rootView, activePoint, defaultPoint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
