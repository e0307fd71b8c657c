/*
 * Binds the dialog_confirm layout, a two-button confirmation dialog with a title and a body text.
 * Both inflate overloads end in bind, which resolves five children in a fixed order and throws on
 * the first one that is absent. The result holds the RelativeLayout root plus the container, the
 * title, the content and the left and right button texts for callers to fill in and wire up.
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

public final class DialogConfirmBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView leftButton;

    @NonNull
    public final TextView rightButton;

    private DialogConfirmBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout container, @NonNull TextView titleText, @NonNull TextView contentText, @NonNull TextView leftButton, @NonNull TextView rightButton) {
        this.rootView = rootView;
        this.container = container;
        this.titleText = titleText;
        this.contentText = contentText;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater has nothing to generate layout params from. The root's
        // layout_ attributes in dialog_confirm therefore take effect only once the view is added
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups map layout ids to renamed fields: llContain to container, tvTitle to
            // titleText, tvContent to contentText, tvLeft to leftButton and tvRight to
            // rightButton.
            id = R.id.llContain;
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tvContent;
            TextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }
            id = R.id.tvLeft;
            TextView leftButton = rootView.findViewById(id);
            if (leftButton == null) {
                break missingId;
            }
            id = R.id.tvRight;
            TextView rightButton = rootView.findViewById(id);
            if (rightButton == null) {
                break missingId;
            }
            // This line runs only after all five lookups succeed, so every field in the new
            // binding is non-null. The root is cast, so a root that is not a RelativeLayout throws
            // ClassCastException.
            return new DialogConfirmBinding((RelativeLayout) rootView, container, titleText, contentText, leftButton, rightButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
