/*
 * Gives typed access to the one ImageView in item_camera_image, under a RelativeLayout root,
 * through inflate or bind.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solrerio.account.android.R;

public final class ItemCameraImageBinding implements androidx.viewbinding.ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivImg;

    private ItemCameraImageBinding(RelativeLayout rootView, ImageView ivImg) {
        this.rootView = rootView;
        this.ivImg = ivImg;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemCameraImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the item root, not parent, is returned and bound;
     * addView then attaches it when asked, which needs a non-null parent.
     */
    public static ItemCameraImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(com.solrerio.account.android.R.layout.item_camera_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming ivImg when the tree lacks it, before any cast of the root
     * is tried.
     */
    public static ItemCameraImageBinding bind(View rootView) {
        ImageView ivImg = rootView.findViewById(R.id.ivImg);
        if (ivImg == null) {
            String missingId = rootView.getResources().getResourceName(R.id.ivImg);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemCameraImageBinding((RelativeLayout) rootView, ivImg);
    }
}
