/*
 * Binds the dialog_change_account layout to typed view references. inflate builds the view tree
 * and passes its root to bind, which finds the three required children by id and stores them, with
 * the root, in an immutable holder. Callers use the public final fields, and getRoot returns the
 * RelativeLayout to show as the dialog content. If the layout lacks any required id, bind throws
 * at once, so no field is ever left null.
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

public final class DialogChangeAccountBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llContain;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvConfirm;

    private DialogChangeAccountBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llContain, @NonNull TextView tvContent, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.llContain = llContain;
        this.tvContent = tvContent;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChangeAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so LayoutInflater returns the inflated root rather
        // than the parent. A non-null parent still supplies the layout params, and attaching is
        // done by hand below.
        View root = inflater.inflate(R.layout.dialog_change_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChangeAccountBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so the first miss breaks out with id still
        // naming that view. For example, a layout without tvContent throws with a message ending
        // in id/tvContent.
        missingId: {
            id = R.id.llContain;
            LinearLayout llContain = rootView.findViewById(id);
            if (llContain == null) {
                break missingId;
            }
            id = R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tvConfirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new DialogChangeAccountBinding((RelativeLayout) rootView, llContain, tvContent, tvConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
