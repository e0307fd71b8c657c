/*
 * Binds item_category_icon, a RelativeLayout root holding ivImg and rlContain. bind finds both
 * children and fails with the first missing one's resource name; otherwise it builds the instance,
 * passing the root in twice.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solrerio.account.android.R;

public final class ItemCategoryIconBinding implements androidx.viewbinding.ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivImg;

    public final RelativeLayout rlContain;

    /**
     * The same object as rootView; being public, it lets callers reach the root as a field as well
     * as through getRoot.
     */
    public final RelativeLayout rootLayout;

    private ItemCategoryIconBinding(RelativeLayout rootView, ImageView ivImg,
            RelativeLayout rlContain, RelativeLayout rootLayout) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.rlContain = rlContain;
        this.rootLayout = rootLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemCategoryIconBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCategoryIconBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(com.solrerio.account.android.R.layout.item_category_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * For example, if rlContain is absent, ivImg is found first, id is then set to R.id.rlContain,
     * and the message names that view.
     */
    public static ItemCategoryIconBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivImg;
            ImageView ivImg = rootView.findViewById(R.id.ivImg);
            if (ivImg == null) {
                break missingId;
            }
            id = R.id.rlContain;
            RelativeLayout rlContain = rootView.findViewById(R.id.rlContain);
            if (rlContain == null) {
                break missingId;
            }
            // The root needs no lookup because it is the passed view itself, so one cast serves
            // both the private root and the public rootLayout.
            RelativeLayout rootLayout = (RelativeLayout) rootView;
            return new ItemCategoryIconBinding(rootLayout, ivImg, rlContain, rootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
