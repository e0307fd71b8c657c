/*
 * View binding for the dialog_camera_image layout. inflate builds the tree detached and passes it
 * to bind, which finds the content, close, banner and image-row views by id and returns a holder
 * of typed references. A missing id ends the lookups with a NullPointerException that names it.
 * The root is cast to RelativeLayout.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

public final class DialogCameraImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A RelativeLayout nested inside the root, separate from the root itself.
     */
    @NonNull
    public final RelativeLayout layoutContent;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final LinearLayout llImages;

    private DialogCameraImageBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutContent, @NonNull ImageView ivClose, @NonNull ImageView ivBanner, @NonNull LinearLayout llImages) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.ivClose = ivClose;
        this.ivBanner = ivBanner;
        this.llImages = llImages;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCameraImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCameraImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent for its layout params and attached afterwards, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_camera_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCameraImageBinding bind(@NonNull View rootView) {
        int id;
        // break leaves the block with id holding the id that was not found.
        missingId: {
            id = R.id.layoutContent;
            RelativeLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }
            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.ivBanner;
            ImageView ivBanner = rootView.findViewById(id);
            if (ivBanner == null) {
                break missingId;
            }
            id = R.id.llImages;
            LinearLayout llImages = rootView.findViewById(id);
            if (llImages == null) {
                break missingId;
            }
            // Reached only when all four lookups succeeded.
            return new DialogCameraImageBinding((RelativeLayout) rootView, layoutContent, ivClose, ivBanner, llImages);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
