/*
 * Binds the report_4 layout with the same five children and RelativeLayout root type as
 * Report3Binding. inflate creates the tree from report_4. bind resolves llContain, tvCurr1,
 * tvPayClassCompare, tvPre1 and tvShowAllCompare in that order, or throws naming the first missing
 * one. It accepts any view tree that carries these ids under a RelativeLayout root.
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

/**
 * The class is final with a private constructor, so bind is the only factory.
 */
public final class Report4Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llContain;

    @NonNull
    public final TextView tvCurr1;

    @NonNull
    public final TextView tvPayClassCompare;

    @NonNull
    public final TextView tvPre1;

    @NonNull
    public final TextView tvShowAllCompare;

    private Report4Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llContain,
            @NonNull TextView tvCurr1, @NonNull TextView tvPayClassCompare,
            @NonNull TextView tvPre1, @NonNull TextView tvShowAllCompare) {
        this.rootView = rootView;
        this.llContain = llContain;
        this.tvCurr1 = tvCurr1;
        this.tvPayClassCompare = tvPayClassCompare;
        this.tvPre1 = tvPre1;
        this.tvShowAllCompare = tvShowAllCompare;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attachment, so the caller must add getRoot() to a container.
     */
    @NonNull
    public static Report4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Report4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returning the inflated root rather than the parent depends on attachToRoot being false.
        // addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.report_4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Report4Binding bind(@NonNull View rootView) {
        // id tracks the current lookup, and breaking out of missingId carries it to the error
        // path.
        int id;
        missingId: {
            id = R.id.llContain;
            LinearLayout llContain = rootView.findViewById(id);
            if (llContain == null) {
                break missingId;
            }

            id = R.id.tvCurr1;
            TextView tvCurr1 = rootView.findViewById(id);
            if (tvCurr1 == null) {
                break missingId;
            }

            id = R.id.tvPayClassCompare;
            TextView tvPayClassCompare = rootView.findViewById(id);
            if (tvPayClassCompare == null) {
                break missingId;
            }

            id = R.id.tvPre1;
            TextView tvPre1 = rootView.findViewById(id);
            if (tvPre1 == null) {
                break missingId;
            }

            id = R.id.tvShowAllCompare;
            TextView tvShowAllCompare = rootView.findViewById(id);
            if (tvShowAllCompare == null) {
                break missingId;
            }

            // Reached only with all five views found. A non-RelativeLayout root throws
            // ClassCastException.
            return new Report4Binding((RelativeLayout) rootView, llContain, tvCurr1,
                    tvPayClassCompare, tvPre1, tvShowAllCompare);
        }
        // A missing tvCurr1, for example, stops the lookups after llContain succeeds and produces
        // a message ending in the package:id/tvCurr1 name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
