/*
 * Binds the refund list dialog layout so callers get its RecyclerView and its RelativeLayout root
 * directly. inflate builds the tree from dialog_refund_list and calls bind. bind needs only the
 * one child view and throws, naming its id, when that view is absent.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

/**
 * 退款列表的弹窗
 */
public final class DialogRefundListBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * 列表视图
     */
    public final RecyclerView recyclerView;

    /**
     * Returns the root that bind cast to RelativeLayout.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Private; bind supplies a list view it has already checked for null.
     */
    private DialogRefundListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    /**
     * No parent and no attaching.
     */
    public static DialogRefundListBinding inflate(@NonNull LayoutInflater inflater) {
        return DialogRefundListBinding.inflate(inflater, null, false);
    }

    /**
     * The parent, if any, provides layout params. The root is added to it only when attachToParent
     * is true, which then requires a non-null parent.
     */
    public static DialogRefundListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_refund_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogRefundListBinding.bind(root);
    }

    /**
     * With a single required view no labelled block is needed, so the null check throws directly.
     */
    public static DialogRefundListBinding bind(@NonNull View rootView) {
        int id = R.id.recyclerView;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the layout root is not a RelativeLayout.
        return new DialogRefundListBinding((RelativeLayout) rootView, recyclerView);
    }
}
