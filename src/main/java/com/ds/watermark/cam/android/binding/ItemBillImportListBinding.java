/*
 * Binds the item_bill_import_list layout, a LinearLayout holding an ImageView, a nested
 * RecyclerView and two TextViews. Instances come from inflate or bind. bind checks the four
 * children in order and throws a NullPointerException naming the first one not found.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerio.account.android.R;

public final class ItemBillImportListBinding implements androidx.viewbinding.ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivSelect;

    /**
     * Only the reference is held; bind sets no adapter or layout manager, so the caller has to do
     * both.
     */
    public final RecyclerView recyclerView;

    public final TextView tvDay;

    public final TextView tvTotal;

    private ItemBillImportListBinding(LinearLayout rootView, ImageView ivSelect,
            RecyclerView recyclerView, TextView tvDay, TextView tvTotal) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.recyclerView = recyclerView;
        this.tvDay = tvDay;
        this.tvTotal = tvTotal;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemBillImportListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the returned view is the item root that bind expects.
     */
    public static ItemBillImportListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(com.solrerio.account.android.R.layout.item_bill_import_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ivSelect, recyclerView, tvDay and tvTotal in that order. For example, if both tvDay
     * and tvTotal are missing, only tvDay is reported, because the block exits at the first null.
     */
    public static ItemBillImportListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivSelect;
            ImageView ivSelect = rootView.findViewById(R.id.ivSelect);
            if (ivSelect == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tvDay;
            TextView tvDay = rootView.findViewById(R.id.tvDay);
            if (tvDay == null) {
                break missingId;
            }
            id = R.id.tvTotal;
            TextView tvTotal = rootView.findViewById(R.id.tvTotal);
            if (tvTotal == null) {
                break missingId;
            }
            return new ItemBillImportListBinding((LinearLayout) rootView, ivSelect, recyclerView, tvDay, tvTotal);
        }
        // id still holds the failing lookup's value here, because each assignment comes before its
        // search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
