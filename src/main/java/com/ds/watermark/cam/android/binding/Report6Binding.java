/*
 * Binds the report_6 layout, a RelativeLayout root with four label text views. inflate creates the
 * tree, and bind finds tvLabel1 through tvLabel4 in order, returning a holder or throwing if one
 * is absent.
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

public final class Report6Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvLabel1;

    @NonNull
    public final TextView tvLabel2;

    @NonNull
    public final TextView tvLabel3;

    @NonNull
    public final TextView tvLabel4;

    /**
     * The four labels are passed in the same order bind finds them. All share the TextView type,
     * so a swapped argument would compile and bind the wrong view.
     */
    private Report6Binding(@NonNull RelativeLayout rootView, @NonNull TextView tvLabel1,
            @NonNull TextView tvLabel2, @NonNull TextView tvLabel3, @NonNull TextView tvLabel4) {
        this.rootView = rootView;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating without a parent, leaving the caller to attach getRoot().
     */
    @NonNull
    public static Report6Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Report6Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value at the inflated root. Attaching is done by hand below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.report_6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Report6Binding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress so the error message can name it.
        int id;
        missingId: {
            id = R.id.tvLabel1;
            TextView tvLabel1 = rootView.findViewById(id);
            if (tvLabel1 == null) {
                break missingId;
            }

            id = R.id.tvLabel2;
            TextView tvLabel2 = rootView.findViewById(id);
            if (tvLabel2 == null) {
                break missingId;
            }

            id = R.id.tvLabel3;
            TextView tvLabel3 = rootView.findViewById(id);
            if (tvLabel3 == null) {
                break missingId;
            }

            id = R.id.tvLabel4;
            TextView tvLabel4 = rootView.findViewById(id);
            if (tvLabel4 == null) {
                break missingId;
            }

            // Requires the layout root to be a RelativeLayout.
            return new Report6Binding((RelativeLayout) rootView, tvLabel1, tvLabel2, tvLabel3, tvLabel4);
        }
        // If tvLabel3 is missing, for instance, tvLabel1 and tvLabel2 are found, tvLabel4 is never
        // checked, and the message names tvLabel3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
