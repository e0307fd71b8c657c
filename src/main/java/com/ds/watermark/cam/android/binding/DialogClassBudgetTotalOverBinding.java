/*
 * Binds the dialog_class_budget_total_over layout. inflate creates the view tree and passes its
 * root to bind, which resolves the container, the content text and the close text by id. It throws
 * if any of them is absent, so every public field is non-null once construction succeeds. getRoot
 * exposes the RelativeLayout that callers place in the dialog.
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

public final class DialogClassBudgetTotalOverBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView closeButton;

    private DialogClassBudgetTotalOverBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout container, @NonNull TextView contentText, @NonNull TextView closeButton) {
        this.rootView = rootView;
        this.container = container;
        this.contentText = contentText;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogClassBudgetTotalOverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogClassBudgetTotalOverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_class_budget_total_over, parent, false);
        if (attachToParent) {
            // The manual addView happens only after inflation with attachToRoot false. That way
            // the returned root is the dialog view itself, not the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogClassBudgetTotalOverBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Field names differ from layout ids: container comes from llContain, contentText from
            // tvContent and closeButton from tvClose. Renaming an id in the layout therefore means
            // editing these lookups, not the fields.
            id = R.id.llContain;
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            id = R.id.tvContent;
            TextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }
            id = R.id.tvClose;
            TextView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            return new DialogClassBudgetTotalOverBinding((RelativeLayout) rootView, container, contentText, closeButton);
        }
        // This is reached only through a break. id still holds the id that was not found, and
        // getResourceName turns it into a package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
