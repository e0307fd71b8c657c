/*
 * Binding for an inflated item_line_chart_day layout: a RelativeLayout root with one TextView
 * found under tvDay. inflate creates the view and optionally attaches it, then bind looks up tvDay
 * and either builds the binding or throws a NullPointerException naming that id.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

public final class ItemLineChartDayBinding implements ViewBinding {

    @NonNull
    public final TextView day;

    @NonNull
    private final RelativeLayout root;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private ItemLineChartDayBinding(@NonNull RelativeLayout root, @NonNull TextView day) {
        this.root = root;
        this.day = day;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return root;
    }

    @NonNull
    public static ItemLineChartDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLineChartDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, and when attachToParent is true it is added to parent
        // afterwards, so bind always receives the item view itself.
        View root = inflater.inflate(R.layout.item_line_chart_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLineChartDayBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tvDay;
            TextView day = rootView.findViewById(R.id.tvDay);
            if (day == null) {
                break missingId;
            }

            // The cast requires the passed view to be a RelativeLayout; it is reached only after
            // tvDay was found.
            return new ItemLineChartDayBinding((RelativeLayout) rootView, day);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
