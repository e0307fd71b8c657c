/*
 * Binds the import source selection dialog layout and exposes its two option rows as typed
 * RelativeLayout fields. inflate builds the tree from dialog_select_import_source and passes the
 * root to bind. bind finds rlAli and then rlWx, and returns the binding only if both exist;
 * otherwise it throws with the name of the missing id.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

/**
 * 选择导入来源的弹窗
 */
public final class DialogSelectImportSourceBinding implements ViewBinding {

    /**
     * 根视图
     */
    private final RelativeLayout rootView;

    /**
     * 微信
     */
    public final RelativeLayout wxLayout;

    /**
     * 支付宝
     */
    public final RelativeLayout aliLayout;

    /**
     * Returns the root that bind cast to RelativeLayout.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Private; receives the views that bind has already null-checked, in lookup order.
     */
    private DialogSelectImportSourceBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout aliLayout, @NonNull RelativeLayout wxLayout) {
        this.rootView = rootView;
        this.aliLayout = aliLayout;
        this.wxLayout = wxLayout;
    }

    /**
     * The root comes back detached.
     */
    public static DialogSelectImportSourceBinding inflate(@NonNull LayoutInflater inflater) {
        return DialogSelectImportSourceBinding.inflate(inflater, null, false);
    }

    /**
     * The parent only shapes layout params during inflation. Attaching happens through addView
     * when requested, so parent cannot be null in that case.
     */
    public static DialogSelectImportSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_select_import_source, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogSelectImportSourceBinding.bind(root);
    }

    /**
     * If rlAli is missing, rlWx is never searched and the message names rlAli. If only rlWx is
     * missing, id has moved on and the message names rlWx.
     */
    public static DialogSelectImportSourceBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.rlAli;
            RelativeLayout aliLayout = rootView.findViewById(id);
            if (aliLayout == null) {
                break missingId;
            }

            id = R.id.rlWx;
            RelativeLayout wxLayout = rootView.findViewById(id);
            if (wxLayout != null) {
                // The root must be a RelativeLayout for this cast to succeed.
                return new DialogSelectImportSourceBinding((RelativeLayout) rootView, aliLayout, wxLayout);
            }
        }
        // Turns the failing id into its resource name for the error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
