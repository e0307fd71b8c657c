/*
 * Binds item_camera_image_add, a RelativeLayout root with one required ImageView; inflate creates
 * the layout, and bind checks for that single child before building the instance.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solrerio.account.android.R;

public final class ItemCameraImageAddBinding implements androidx.viewbinding.ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivImg;

    private ItemCameraImageAddBinding(RelativeLayout rootView, ImageView ivImg) {
        this.rootView = rootView;
        this.ivImg = ivImg;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemCameraImageAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCameraImageAddBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(com.solrerio.account.android.R.layout.item_camera_image_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single child there is no labeled block: the lookup and the error both use R.id.ivImg
     * directly, and the method throws NullPointerException with its resource name if the view is
     * absent.
     */
    public static ItemCameraImageAddBinding bind(View rootView) {
        ImageView ivImg = rootView.findViewById(R.id.ivImg);
        if (ivImg == null) {
            String missingId = rootView.getResources().getResourceName(R.id.ivImg);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root that is not a RelativeLayout fails this cast with ClassCastException.
        return new ItemCameraImageAddBinding((RelativeLayout) rootView, ivImg);
    }
}
