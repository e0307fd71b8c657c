/*
 * Binds the permission dialog layout so callers can reach its content container and its allow,
 * content and refuse texts. inflate creates the tree from dialog_sd_permission and hands the root
 * to bind. bind looks up four ids in order and either returns the binding or throws with the name
 * of the missing id.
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
 * SD卡权限弹窗
 */
public final class DialogSdPermissionBinding implements ViewBinding {

    /**
     * 根视图
     */
    private final RelativeLayout rootView;

    /**
     * 内容容器
     */
    public final LinearLayout contentLayout;

    /**
     * 同意
     */
    public final TextView allowText;

    /**
     * 提示内容
     */
    public final TextView contentText;

    /**
     * 拒绝
     */
    public final TextView refuseText;

    /**
     * The root is the view that bind cast to RelativeLayout.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Called only from bind, once each argument has passed its null check.
     */
    private DialogSdPermissionBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout contentLayout, @NonNull TextView allowText, @NonNull TextView contentText, @NonNull TextView refuseText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.allowText = allowText;
        this.contentText = contentText;
        this.refuseText = refuseText;
    }

    /**
     * Inflates with no parent and no attaching.
     */
    public static DialogSdPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return DialogSdPermissionBinding.inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater lets the parent supply layout params without attaching. The
     * manual addView that follows requires a non-null parent.
     */
    public static DialogSdPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_sd_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogSdPermissionBinding.bind(root);
    }

    /**
     * id is set before every findViewById, so a break reports the view that failed. For example,
     * if ll1 and tvAllow are found but tvContent is not, the message names tvContent.
     */
    public static DialogSdPermissionBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The same ll1 id also binds the report dialog's container. Each lookup searches only
            // the hierarchy under its own root.
            id = R.id.ll1;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.tvAllow;
            TextView allowText = rootView.findViewById(id);
            if (allowText == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tvRefuse;
            TextView refuseText = rootView.findViewById(id);
            if (refuseText != null) {
                // Reached only when all four views are present. Throws ClassCastException if the
                // root is not a RelativeLayout.
                return new DialogSdPermissionBinding((RelativeLayout) rootView, contentLayout, allowText, contentText, refuseText);
            }
        }
        // The resource name of the failing id is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
