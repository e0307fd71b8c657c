/*
 * Gives typed access to the views of the activity_append_loan layout. inflate builds the tree with
 * a LayoutInflater and passes its root to bind. bind looks up each required child by id and
 * returns one holder with a final field per child, or throws naming the first one missing. The
 * included title area is wrapped as a ScanItemBinding, so its inner views are reached through that
 * object rather than found here.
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
import com.common.binding.ScanItemBinding;
import com.ds.watermark.cam.android.ui.view.keyboard.SimpleKeyboardView;

/**
 * Only bind creates instances, and every field is set once in the private constructor.
 */
public final class ActivityAppendLoanBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ImageView ivSwitch;

    @NonNull
    public final SimpleKeyboardView keyboard;

    @NonNull
    public final LinearLayout llContain;

    @NonNull
    public final ScanItemBinding titleLayout;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvAssetName;

    @NonNull
    public final TextView tvBorrowDate;

    @NonNull
    public final TextView tvHandleAsset;

    @NonNull
    public final TextView tvHandleAssetName;

    @NonNull
    public final TextView tvLendDate;

    private ActivityAppendLoanBinding(@NonNull RelativeLayout rootView, @NonNull EditText etRemark,
            @NonNull ImageView ivImg, @NonNull ImageView ivSwitch,
            @NonNull SimpleKeyboardView keyboard, @NonNull LinearLayout llContain,
            @NonNull ScanItemBinding titleLayout, @NonNull TextView tvAmount,
            @NonNull TextView tvAssetName, @NonNull TextView tvBorrowDate,
            @NonNull TextView tvHandleAsset, @NonNull TextView tvHandleAssetName,
            @NonNull TextView tvLendDate) {
        this.rootView = rootView;
        this.etRemark = etRemark;
        this.ivImg = ivImg;
        this.ivSwitch = ivSwitch;
        this.keyboard = keyboard;
        this.llContain = llContain;
        this.titleLayout = titleLayout;
        this.tvAmount = tvAmount;
        this.tvAssetName = tvAssetName;
        this.tvBorrowDate = tvBorrowDate;
        this.tvHandleAsset = tvHandleAsset;
        this.tvHandleAssetName = tvHandleAssetName;
        this.tvLendDate = tvLendDate;
    }

    /**
     * Returns the RelativeLayout that bind received, which is the view to show or add to a
     * container.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root's layout_ attributes produce no LayoutParams, so the caller adds
     * getRoot() itself and decides its size.
     */
    @NonNull
    public static ActivityAppendLoanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppendLoanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build matching LayoutParams
        // while still returning the layout root that bind needs. Attaching happens below, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_append_loan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppendLoanBinding bind(@NonNull View rootView) {
        // id holds the id of the lookup in progress. When a lookup returns null, the code breaks
        // out of the labelled block with id intact, so the exception names that view; only the
        // first missing view in field order is reported.
        int id;
        missingId: {
            id = R.id.etRemark;
            EditText etRemark = rootView.findViewById(id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.ivImg;
            ImageView ivImg = rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.ivSwitch;
            ImageView ivSwitch = rootView.findViewById(id);
            if (ivSwitch == null) {
                break missingId;
            }

            id = R.id.keyboard;
            SimpleKeyboardView keyboard = rootView.findViewById(id);
            if (keyboard == null) {
                break missingId;
            }

            id = R.id.llContain;
            LinearLayout llContain = rootView.findViewById(id);
            if (llContain == null) {
                break missingId;
            }

            // This id is taken from a different R class than the other lookups. The view found
            // under it is then passed to ScanItemBinding.bind, which builds the nested binding.
            id = com.bun.miitmdid.R.id.title;
            View titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }
            ScanItemBinding binding_titleLayout = ScanItemBinding.bind(titleLayout);

            id = R.id.tvAmount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvAssetName;
            TextView tvAssetName = rootView.findViewById(id);
            if (tvAssetName == null) {
                break missingId;
            }

            id = R.id.tvBorrowDate;
            TextView tvBorrowDate = rootView.findViewById(id);
            if (tvBorrowDate == null) {
                break missingId;
            }

            id = R.id.tvHandleAsset;
            TextView tvHandleAsset = rootView.findViewById(id);
            if (tvHandleAsset == null) {
                break missingId;
            }

            id = R.id.tvHandleAssetName;
            TextView tvHandleAssetName = rootView.findViewById(id);
            if (tvHandleAssetName == null) {
                break missingId;
            }

            id = R.id.tvLendDate;
            TextView tvLendDate = rootView.findViewById(id);
            if (tvLendDate == null) {
                break missingId;
            }

            // Reaching this line means all twelve lookups succeeded. The cast requires the layout
            // root to be a RelativeLayout and throws ClassCastException otherwise.
            return new ActivityAppendLoanBinding((RelativeLayout) rootView, etRemark, ivImg, ivSwitch, keyboard, llContain, binding_titleLayout, tvAmount, tvAssetName, tvBorrowDate, tvHandleAsset, tvHandleAssetName, tvLendDate);
        }
        // Example: if tvAmount is absent, id is still R.id.tvAmount, getResourceName returns its
        // package:id/tvAmount name, and the message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
