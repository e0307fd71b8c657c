/*
 * View binding for R.layout.layout_title, holding the root RelativeLayout and nine child views
 * found by id. inflate() inflates the layout and passes the root to bind(). bind() looks up each
 * required id in turn and builds the binding only when all nine are found; the first missing id
 * stops the search and throws a NullPointerException that names that resource. The private
 * constructor means instances come only from inflate() or bind().
 */
package com.common.binding;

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

import com.common.R;

public final class ScanItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ImageView ivHelp;

    @NonNull
    public final TextView tvHistory;

    @NonNull
    public final View line;

    private ScanItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull TextView tvTitle, @NonNull LinearLayout llRight, @NonNull TextView tvSave,
            @NonNull TextView tvDelete, @NonNull ImageView ivRight, @NonNull ImageView ivHelp,
            @NonNull TextView tvHistory, @NonNull View line) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.llRight = llRight;
        this.tvSave = tvSave;
        this.tvDelete = tvDelete;
        this.ivRight = ivRight;
        this.ivHelp = ivHelp;
        this.tvHistory = tvHistory;
        this.line = line;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScanItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScanItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added afterwards, so when attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.layout_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScanItemBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a break it names the view that was
        // missing.
        int id;
        // The labelled block lets any failed lookup jump past the return to the shared error path
        // below.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.llRight;
            LinearLayout llRight = rootView.findViewById(id);
            if (llRight == null) {
                break missingId;
            }
            id = R.id.tvSave;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }
            id = R.id.tvDelete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }
            id = R.id.ivRight;
            ImageView ivRight = rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }
            id = R.id.ivHelp;
            ImageView ivHelp = rootView.findViewById(id);
            if (ivHelp == null) {
                break missingId;
            }
            id = R.id.tvHistory;
            TextView tvHistory = rootView.findViewById(id);
            if (tvHistory == null) {
                break missingId;
            }
            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }
            // The cast requires the bound view to be a RelativeLayout; any other view type throws
            // ClassCastException here.
            return new ScanItemBinding((RelativeLayout) rootView, ivBack, tvTitle, llRight, tvSave,
                    tvDelete, ivRight, ivHelp, tvHistory, line);
        }
        // getResourceName returns the full package:id/name form of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
