/*
 * Binds the report_3 layout. inflate builds a RelativeLayout-rooted tree, and bind resolves a
 * LinearLayout container plus four text views by id, returning a holder whose fields never change.
 * Its fields and lookup order match Report4Binding; only the layout resource it inflates differs.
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
 * Built only through bind, so each instance refers to views from one inflated tree.
 */
public final class Report3Binding implements ViewBinding {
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

    private Report3Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llContain,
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
     * With no parent, the root's layout_ attributes yield no LayoutParams, and the caller decides
     * placement.
     */
    @NonNull
    public static Report3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Report3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies LayoutParams here. If attachToParent is true, the
        // view is added below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.report_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Report3Binding bind(@NonNull View rootView) {
        // Each id is stored before its lookup, so a null result leaves the name of the missing
        // view for the error message.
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

            // The root must be a RelativeLayout for this cast to succeed.
            return new Report3Binding((RelativeLayout) rootView, llContain, tvCurr1,
                    tvPayClassCompare, tvPre1, tvShowAllCompare);
        }
        // For example, with tvPre1 absent, id is R.id.tvPre1 and tvShowAllCompare is never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
