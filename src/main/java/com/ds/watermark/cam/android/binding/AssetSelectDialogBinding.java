/*
 * Binds the dialog_asset_select layout: inflate builds it and bind finds the llAddAsset layout,
 * the recycler view and the rlContain layout, returning them with the root only if all three
 * exist.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerio.account.android.R;

public final class AssetSelectDialogBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout llAddAsset;

    public final RecyclerView recyclerView;

    /**
     * rlContain is a RelativeLayout inside the root, not the root itself, which getRoot returns.
     */
    public final RelativeLayout rlContain;

    private final RelativeLayout root;

    private AssetSelectDialogBinding(RelativeLayout root, LinearLayout llAddAsset,
            RecyclerView recyclerView, RelativeLayout rlContain) {
        this.root = root;
        this.llAddAsset = llAddAsset;
        this.recyclerView = recyclerView;
        this.rlContain = rlContain;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static AssetSelectDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AssetSelectDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so the return value is always the layout root; the parent, if
        // any, only supplies layout parameters.
        View root = inflater.inflate(R.layout.dialog_asset_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AssetSelectDialogBinding bind(View rootView) {
        int id;
        // Searches run llAddAsset, recyclerView, rlContain; a null result breaks out with id left
        // on that view, so only the first missing id is ever reported.
        missingId: {
            id = R.id.llAddAsset;
            LinearLayout llAddAsset = rootView.findViewById(id);
            if (llAddAsset == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.rlContain;
            RelativeLayout rlContain = rootView.findViewById(id);
            if (rlContain == null) {
                break missingId;
            }
            return new AssetSelectDialogBinding((RelativeLayout) rootView, llAddAsset,
                    recyclerView, rlContain);
        }
        // Only reached after a break, so id is the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
