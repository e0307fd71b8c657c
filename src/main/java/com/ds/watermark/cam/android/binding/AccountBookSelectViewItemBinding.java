/*
 * Wraps one account_book_select_view_item row: inflate builds it, and bind resolves the tick
 * image, the line view and the name text before keeping them beside the RelativeLayout root. Any
 * absent view stops bind with an exception, so the public fields are set only on success.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrerio.account.android.R;

public final class AccountBookSelectViewItemBinding implements androidx.viewbinding.ViewBinding {
    public final ImageView ivTick;

    /**
     * Declared as plain View, so any widget type carrying this id satisfies the lookup.
     */
    public final View line;

    private final RelativeLayout root;

    public final TextView tvName;

    private AccountBookSelectViewItemBinding(RelativeLayout root, ImageView ivTick, View line,
            TextView tvName) {
        this.root = root;
        this.ivTick = ivTick;
        this.line = line;
        this.tvName = tvName;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static AccountBookSelectViewItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AccountBookSelectViewItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the row take layout parameters from it without
        // being added to it yet.
        View root = inflater.inflate(R.layout.account_book_select_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AccountBookSelectViewItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivTick;
            ImageView ivTick = rootView.findViewById(id);
            if (ivTick == null) {
                break missingId;
            }
            id = com.alicom.fusion.auth.R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }
            // The cast requires the row's root to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new AccountBookSelectViewItemBinding((RelativeLayout) rootView, ivTick,
                    line, tvName);
        }
        // Reached only through a break; the message shows the resolved resource name rather than
        // the raw int id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
