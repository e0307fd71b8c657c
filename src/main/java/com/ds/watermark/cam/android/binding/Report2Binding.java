/*
 * Binds the report_2 layout, a LinearLayout root with a list container and two top text views.
 * inflate creates the tree, and bind collects the three children or throws naming the first one
 * missing.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

public final class Report2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContainList;

    @NonNull
    public final TextView tvTop;

    @NonNull
    public final TextView tvTopInfo;

    /**
     * Stores the root and the three children found by bind; no checks are repeated here.
     */
    private Report2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainList,
            @NonNull TextView tvTop, @NonNull TextView tvTopInfo) {
        this.rootView = rootView;
        this.llContainList = llContainList;
        this.tvTop = tvTop;
        this.tvTopInfo = tvTopInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Report2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Report2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root passed to bind. If
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.report_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Report2Binding bind(@NonNull View rootView) {
        // id always names the most recent lookup, which is the one that failed when the block is
        // left.
        int id;
        missingId: {
            id = R.id.llContainList;
            LinearLayout llContainList = rootView.findViewById(id);
            if (llContainList == null) {
                break missingId;
            }

            id = R.id.tvTop;
            TextView tvTop = rootView.findViewById(id);
            if (tvTop == null) {
                break missingId;
            }

            id = R.id.tvTopInfo;
            TextView tvTopInfo = rootView.findViewById(id);
            if (tvTopInfo == null) {
                break missingId;
            }

            // Throws ClassCastException here if the root element of report_2 is not a
            // LinearLayout.
            return new Report2Binding((LinearLayout) rootView, llContainList, tvTop, tvTopInfo);
        }
        // For example, if tvTopInfo is absent, the first two lookups succeed and the message names
        // tvTopInfo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
