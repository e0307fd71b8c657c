/*
 * Binds the follow-up rating dialog layout, giving typed access to two text inputs and the cancel
 * and send texts. inflate turns dialog_rate_next into a view tree and passes its root to bind.
 * bind finds the four children in order and either constructs the binding or throws with the name
 * of the first missing id.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

/**
 * 评分的后续弹窗
 */
public final class DialogRateNextBinding implements ViewBinding {

    /**
     * 根视图
     */
    private final RelativeLayout rootView;

    /**
     * 输入内容
     */
    public final EditText contentInput;

    /**
     * 输入电话
     */
    public final EditText phoneInput;

    /**
     * 取消按钮
     */
    public final TextView cancelText;

    /**
     * 发送
     */
    public final TextView sendText;

    /**
     * The root is the view that bind cast to RelativeLayout.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private DialogRateNextBinding(@NonNull RelativeLayout rootView, @NonNull EditText contentInput, @NonNull EditText phoneInput, @NonNull TextView cancelText, @NonNull TextView sendText) {
        this.rootView = rootView;
        this.contentInput = contentInput;
        this.phoneInput = phoneInput;
        this.cancelText = cancelText;
        this.sendText = sendText;
    }

    /**
     * Detached inflation, with a null parent and no attaching.
     */
    public static DialogRateNextBinding inflate(@NonNull LayoutInflater inflater) {
        return DialogRateNextBinding.inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false so layout params can come from the parent, and adds the
     * root itself only on request. In that case parent must not be null.
     */
    public static DialogRateNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_rate_next, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogRateNextBinding.bind(root);
    }

    /**
     * id always names the view being looked up, so breaking out of the labelled block reports the
     * right one. For example, if etContent and etPhone are present and tvCancel is absent, the
     * message names tvCancel and tvSend is never searched.
     */
    public static DialogRateNextBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.etContent;
            EditText contentInput = rootView.findViewById(id);
            if (contentInput == null) {
                break missingId;
            }

            id = R.id.etPhone;
            EditText phoneInput = rootView.findViewById(id);
            if (phoneInput == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView cancelText = rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.tvSend;
            TextView sendText = rootView.findViewById(id);
            if (sendText != null) {
                // All four views are present here. The root must be a RelativeLayout or the cast
                // throws.
                return new DialogRateNextBinding((RelativeLayout) rootView, contentInput, phoneInput, cancelText, sendText);
            }
        }
        // The resource name of the failing id becomes part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
