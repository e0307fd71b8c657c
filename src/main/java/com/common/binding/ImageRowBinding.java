/*
 * Binds the image_row layout, exposing an icon ImageView, a RelativeLayout body and a label
 * TextView under a LinearLayout root. inflate builds the tree, and bind looks the three views up
 * by id. bind constructs the binding only when all three are found, and otherwise throws
 * NullPointerException with the missing id's resource name.
 */
package com.common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.R;

public final class ImageRowBinding implements ViewBinding {

    public final ImageView icon;

    public final RelativeLayout body;

    public final TextView label;

    /**
     * bind casts the root to LinearLayout, so a different root type fails with ClassCastException.
     */
    private final LinearLayout rootView;

    private ImageRowBinding(@NonNull LinearLayout rootView,
                            @NonNull ImageView icon,
                            @NonNull RelativeLayout body,
                            @NonNull TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.body = body;
        this.label = label;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    public static @NonNull ImageRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by addView rather than by the inflater so that the returned view stays the
     * layout's root. attachToParent true needs a non-null parent.
     */
    public static @NonNull ImageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.image_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * row_icon, row_body and row_label are checked in that order. If row_body is missing,
     * row_label is never looked up and the message names row_body.
     */
    public static @NonNull ImageRowBinding bind(@NonNull View rootView) {
        // viewId holds the last id looked up, so the error names the missing view
        int viewId = R.id.row_icon;
        ImageView icon = rootView.findViewById(viewId);
        if (icon != null) {
            viewId = R.id.row_body;
            RelativeLayout body = rootView.findViewById(viewId);
            if (body != null) {
                viewId = R.id.row_label;
                TextView label = rootView.findViewById(viewId);
                if (label != null) {
                    return new ImageRowBinding((LinearLayout) rootView, icon, body, label);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
