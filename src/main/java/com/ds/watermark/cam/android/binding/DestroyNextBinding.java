/*
 * Gives typed access to the activity_destroy_next layout, whose LinearLayout root holds an input
 * field, the rlCode layout, a title and three text views. Inflating passes the root to bind, which
 * finds the six children in declaration order and throws on the first absent one with its resource
 * name. When all are present, the private constructor stores them and getRoot returns the root.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;

/**
 * Every field is final and set by the constructor that only bind calls, so none of them is null.
 */
public final class DestroyNextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final RelativeLayout rlCode;

    @NonNull
    public final ScanItemBinding titleBar;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSendCode;

    /**
     * Argument order matches the field order and bind's lookups; several TextView parameters share
     * a type, so a swap would still compile.
     */
    private DestroyNextBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
                               @NonNull RelativeLayout rlCode, @NonNull ScanItemBinding titleBar,
                               @NonNull TextView tvConfirm, @NonNull TextView tvPhone,
                               @NonNull TextView tvSendCode) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.rlCode = rlCode;
        this.titleBar = titleBar;
        this.tvConfirm = tvConfirm;
        this.tvPhone = tvPhone;
        this.tvSendCode = tvSendCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DestroyNextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DestroyNextBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root bind needs; addView below
        // then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_destroy_next, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DestroyNextBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error can name the one that is missing.
        int id;
        missingId: {
            id = R.id.etInput;
            EditText etInput = rootView.findViewById(id);
            if (etInput == null) {
                break missingId;
            }
            id = R.id.rlCode;
            RelativeLayout rlCode = rootView.findViewById(id);
            if (rlCode == null) {
                break missingId;
            }
            id = com.bun.miitmdid.R.id.title;
            View titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            // Called only after titleView is checked; anything it throws propagates unchanged.
            ScanItemBinding titleBar = ScanItemBinding.bind(titleView);
            id = R.id.tvConfirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }
            id = R.id.tvPhone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }
            id = R.id.tvSendCode;
            TextView tvSendCode = rootView.findViewById(id);
            if (tvSendCode == null) {
                break missingId;
            }
            return new DestroyNextBinding((LinearLayout) rootView, etInput, rlCode, titleBar,
                    tvConfirm, tvPhone, tvSendCode);
        }
        // Converts the failing id into its resource name for the message; the exception type is
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
