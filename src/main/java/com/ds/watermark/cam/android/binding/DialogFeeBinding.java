/*
 * Binds the dialog_fee layout, which holds an amount input, two tick options, each a row with an
 * icon, a result row and a confirm text. inflate creates the views and passes the root to bind.
 * bind resolves nine children in a fixed order, stops at the first absent id and reports it in a
 * NullPointerException. Callers read and write the views directly through the public final fields
 * after binding.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

public final class DialogFeeBinding implements ViewBinding {
    /**
     * Unlike the other bindings, rootView is public here, so callers may read it directly as well
     * as through getRoot; both give the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EditText etAmount;

    @NonNull
    public final LinearLayout layoutTickTrue;

    @NonNull
    public final ImageView ivTickTrue;

    @NonNull
    public final LinearLayout layoutTickFalse;

    @NonNull
    public final ImageView ivTickFalse;

    @NonNull
    public final LinearLayout layoutResult;

    @NonNull
    public final TextView tvFeeTick;

    @NonNull
    public final TextView tvFeeAmount;

    @NonNull
    public final TextView confirm;

    private DialogFeeBinding(@NonNull RelativeLayout rootView, @NonNull EditText etAmount, @NonNull LinearLayout layoutTickTrue, @NonNull ImageView ivTickTrue, @NonNull LinearLayout layoutTickFalse, @NonNull ImageView ivTickFalse, @NonNull LinearLayout layoutResult, @NonNull TextView tvFeeTick, @NonNull TextView tvFeeAmount, @NonNull TextView confirm) {
        this.rootView = rootView;
        this.etAmount = etAmount;
        this.layoutTickTrue = layoutTickTrue;
        this.ivTickTrue = ivTickTrue;
        this.layoutTickFalse = layoutTickFalse;
        this.ivTickFalse = ivTickFalse;
        this.layoutResult = layoutResult;
        this.tvFeeTick = tvFeeTick;
        this.tvFeeAmount = tvFeeAmount;
        this.confirm = confirm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding by hand keeps the return value as the
        // dialog root, not the parent.
        View root = inflater.inflate(R.layout.dialog_fee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFeeBinding bind(@NonNull View rootView) {
        int id;
        // The nine lookups run in the order below and stop at the first miss. A layout lacking
        // both layoutResult and tvConfirm reports only layoutResult, because the later lookup is
        // never tried.
        missingId: {
            id = R.id.etAmount;
            EditText etAmount = rootView.findViewById(id);
            if (etAmount == null) {
                break missingId;
            }
            id = R.id.layoutTickTrue;
            LinearLayout layoutTickTrue = rootView.findViewById(id);
            if (layoutTickTrue == null) {
                break missingId;
            }
            id = R.id.ivTickTrue;
            ImageView ivTickTrue = rootView.findViewById(id);
            if (ivTickTrue == null) {
                break missingId;
            }
            id = R.id.layoutTickFalse;
            LinearLayout layoutTickFalse = rootView.findViewById(id);
            if (layoutTickFalse == null) {
                break missingId;
            }
            id = R.id.ivTickFalse;
            ImageView ivTickFalse = rootView.findViewById(id);
            if (ivTickFalse == null) {
                break missingId;
            }
            id = R.id.layoutResult;
            LinearLayout layoutResult = rootView.findViewById(id);
            if (layoutResult == null) {
                break missingId;
            }
            id = R.id.tvFeeTick;
            TextView tvFeeTick = rootView.findViewById(id);
            if (tvFeeTick == null) {
                break missingId;
            }
            id = R.id.tvFeeAmount;
            TextView tvFeeAmount = rootView.findViewById(id);
            if (tvFeeAmount == null) {
                break missingId;
            }
            // The field is called confirm, but the layout id it comes from is tvConfirm.
            id = R.id.tvConfirm;
            TextView confirm = rootView.findViewById(id);
            if (confirm == null) {
                break missingId;
            }
            // Argument order must match the private constructor. The three LinearLayouts, the two
            // ImageViews and the three TextViews share types, so a swap would compile and bind the
            // wrong views.
            return new DialogFeeBinding((RelativeLayout) rootView, etAmount, layoutTickTrue, ivTickTrue, layoutTickFalse, ivTickFalse, layoutResult, tvFeeTick, tvFeeAmount, confirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
