/*
 * Binds the second privacy prompt dialog layout to typed fields for its container and its agree
 * and disagree texts. inflate creates the view tree from dialog_privacy_next and hands its root to
 * bind. bind looks up the three children in order and builds the binding only if all are present;
 * otherwise it throws with the name of the missing id.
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
 * 隐私权限二次弹窗
 */
public final class DialogPrivacyNextBinding implements ViewBinding {

    /**
     * 根视图
     */
    private final RelativeLayout rootView;

    /**
     * 布局
     */
    public final LinearLayout containLayout;

    /**
     * 同意
     */
    public final TextView agreeText;

    /**
     * 拒绝
     */
    public final TextView disagreeText;

    /**
     * The root is the RelativeLayout that bind cast it to.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Only bind calls this, after confirming that each view is non-null.
     */
    private DialogPrivacyNextBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout containLayout, @NonNull TextView agreeText, @NonNull TextView disagreeText) {
        this.rootView = rootView;
        this.containLayout = containLayout;
        this.agreeText = agreeText;
        this.disagreeText = disagreeText;
    }

    /**
     * Same as the three-argument inflate with a null parent and no attaching.
     */
    public static DialogPrivacyNextBinding inflate(@NonNull LayoutInflater inflater) {
        return DialogPrivacyNextBinding.inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so layout params can come from the parent, then attaches by hand
     * only if asked. A null parent combined with attachToParent true fails in addView.
     */
    public static DialogPrivacyNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_privacy_next, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogPrivacyNextBinding.bind(root);
    }

    /**
     * Each step stores the id before the lookup, so when a lookup returns null the break leaves id
     * pointing at that view. For example, if llContain and tvAgree are found but tvDisagree is
     * absent, the message names tvDisagree.
     */
    public static DialogPrivacyNextBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.llContain;
            LinearLayout containLayout = rootView.findViewById(id);
            if (containLayout == null) {
                break missingId;
            }

            id = R.id.tvAgree;
            TextView agreeText = rootView.findViewById(id);
            if (agreeText == null) {
                break missingId;
            }

            id = R.id.tvDisagree;
            TextView disagreeText = rootView.findViewById(id);
            if (disagreeText != null) {
                // Casting the root to RelativeLayout throws ClassCastException if the layout root
                // is of another type.
                return new DialogPrivacyNextBinding((RelativeLayout) rootView, containLayout, agreeText, disagreeText);
            }
        }
        // Builds the error message from the resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
