/*
 * View binding for the dialog_camera_select layout, whose root is a LinearLayout. inflate builds
 * the tree detached and passes it to bind, which looks up three TextViews by id and returns a
 * holder of typed references. The first id not found is named in a NullPointerException.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

public final class DialogCameraSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from R.id.tvAlbum; the field names differ from the ids, and tvCamera and tvCancel
     * follow the same pattern.
     */
    @NonNull
    public final TextView albumButton;

    @NonNull
    public final TextView cameraButton;

    @NonNull
    public final TextView cancelButton;

    private DialogCameraSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView albumButton, @NonNull TextView cameraButton, @NonNull TextView cancelButton) {
        this.rootView = rootView;
        this.albumButton = albumButton;
        this.cameraButton = cameraButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCameraSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCameraSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent for its layout params and attached afterwards, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_camera_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCameraSelectBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out here with id set to the missing view's id.
        missingId: {
            id = R.id.tvAlbum;
            TextView albumButton = rootView.findViewById(id);
            if (albumButton == null) {
                break missingId;
            }
            id = R.id.tvCamera;
            TextView cameraButton = rootView.findViewById(id);
            if (cameraButton == null) {
                break missingId;
            }
            id = R.id.tvCancel;
            TextView cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }
            return new DialogCameraSelectBinding((LinearLayout) rootView, albumButton, cameraButton, cancelButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
