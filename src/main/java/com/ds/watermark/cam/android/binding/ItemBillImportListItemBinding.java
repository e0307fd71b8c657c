/*
 * Gives typed references to the six required children of item_bill_import_list_item: two
 * ImageViews and four TextViews under a LinearLayout root. Either inflate creates the tree and
 * forwards its root, or a caller passes an existing root straight to bind. Both paths end in the
 * private constructor, which is reached only after every lookup has returned a view.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrerio.account.android.R;

public final class ItemBillImportListItemBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose LinearLayout return type narrows the
     * interface's View.
     */
    private final LinearLayout rootView;

    public final ImageView ivImg;

    public final ImageView ivSelect;

    public final TextView tvAmount;

    public final TextView tvAsset;

    public final TextView tvClass;

    public final TextView tvRemark;

    /**
     * Stores references only and does no lookups or checks of its own; it relies on bind to pass
     * non-null views.
     */
    private ItemBillImportListItemBinding(LinearLayout rootView, ImageView ivImg, ImageView ivSelect,
            TextView tvAmount, TextView tvAsset, TextView tvClass, TextView tvRemark) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.ivSelect = ivSelect;
        this.tvAmount = tvAmount;
        this.tvAsset = tvAsset;
        this.tvClass = tvClass;
        this.tvRemark = tvRemark;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemBillImportListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent for its layout params but never lets the inflater attach, so root is
     * always the item itself.
     */
    public static ItemBillImportListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(com.solrerio.account.android.R.layout.item_bill_import_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * For example, a layout missing only tvAsset passes ivImg, ivSelect and tvAmount, then breaks
     * with id equal to R.id.tvAsset.
     */
    public static ItemBillImportListItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivImg;
            ImageView ivImg = rootView.findViewById(R.id.ivImg);
            if (ivImg == null) {
                break missingId;
            }
            id = R.id.ivSelect;
            ImageView ivSelect = rootView.findViewById(R.id.ivSelect);
            if (ivSelect == null) {
                break missingId;
            }
            id = R.id.tvAmount;
            TextView tvAmount = rootView.findViewById(R.id.tvAmount);
            if (tvAmount == null) {
                break missingId;
            }
            id = R.id.tvAsset;
            TextView tvAsset = rootView.findViewById(R.id.tvAsset);
            if (tvAsset == null) {
                break missingId;
            }
            id = R.id.tvClass;
            TextView tvClass = rootView.findViewById(R.id.tvClass);
            if (tvClass == null) {
                break missingId;
            }
            id = R.id.tvRemark;
            TextView tvRemark = rootView.findViewById(R.id.tvRemark);
            if (tvRemark == null) {
                break missingId;
            }
            return new ItemBillImportListItemBinding((LinearLayout) rootView, ivImg, ivSelect,
                    tvAmount, tvAsset, tvClass, tvRemark);
        }
        // The lookup and the message use the same id value, so the reported name always matches
        // the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
