/*
 * Binds the popup_class_select layout. inflate creates the tree, and bind finds the add icon and
 * the MyRecyclerView under the LinearLayout root, returning a holder whose fields never change.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.common.view.MyRecyclerView;

public final class PopupClassSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final MyRecyclerView recyclerView;

    private PopupClassSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
            @NonNull MyRecyclerView recyclerView) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument inflate with no parent and no attachment; the caller adds
     * getRoot() itself.
     */
    @NonNull
    public static PopupClassSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupClassSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams only. Attachment happens below and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.popup_class_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupClassSelectBinding bind(@NonNull View rootView) {
        int id;
        // If either lookup returns null, the block is left early with id still naming the missing
        // view, so the exception reports it.
        missingId: {
            id = R.id.ivAdd;
            ImageView ivAdd = rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            MyRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast fails.
            return new PopupClassSelectBinding((LinearLayout) rootView, ivAdd, recyclerView);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
