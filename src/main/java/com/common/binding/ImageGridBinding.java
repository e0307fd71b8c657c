/*
 * Binds the image_grid layout: four ImageViews, an inner LinearLayout container, and a title and a
 * subtitle TextView, all under a LinearLayout root. inflate builds the tree from the layout and
 * passes the root to bind. bind looks up the seven views in order and constructs the binding only
 * when all are present. Otherwise it throws a NullPointerException naming the first id not found.
 */
package com.common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.R;

public final class ImageGridBinding implements ViewBinding {

    public final ImageView image1;

    public final ImageView image2;

    public final ImageView image3;

    public final ImageView image4;

    /**
     * Bound to image_container, a LinearLayout inside the tree and distinct from the root returned
     * by getRoot.
     */
    public final LinearLayout container;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Cast from the inflated root in bind. A root that is not a LinearLayout fails there with
     * ClassCastException.
     */
    private final LinearLayout rootView;

    private ImageGridBinding(@NonNull LinearLayout rootView,
                             @NonNull ImageView image1,
                             @NonNull ImageView image2,
                             @NonNull ImageView image3,
                             @NonNull ImageView image4,
                             @NonNull LinearLayout container,
                             @NonNull TextView titleText,
                             @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Creates a detached tree with no parent layout params. Callers add getRoot() to a container
     * themselves.
     */
    public static @NonNull ImageGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ImageGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the inflated root, which bind requires. The parent, if
        // given, only supplies layout params.
        View root = inflater.inflate(R.layout.image_grid, parent, false);
        // A null parent here makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order decides which id is reported. With both image_4 and grid_title missing, the
     * chain stops at image_4 and the message names image_4.
     */
    public static @NonNull ImageGridBinding bind(@NonNull View rootView) {
        // viewId holds the last id looked up, so the error names the missing view
        int viewId = R.id.image_1;
        ImageView image1 = rootView.findViewById(viewId);
        if (image1 != null) {
            viewId = R.id.image_2;
            ImageView image2 = rootView.findViewById(viewId);
            if (image2 != null) {
                viewId = R.id.image_3;
                ImageView image3 = rootView.findViewById(viewId);
                if (image3 != null) {
                    viewId = R.id.image_4;
                    ImageView image4 = rootView.findViewById(viewId);
                    if (image4 != null) {
                        viewId = R.id.image_container;
                        LinearLayout container = rootView.findViewById(viewId);
                        if (container != null) {
                            viewId = R.id.grid_title;
                            TextView titleText = rootView.findViewById(viewId);
                            if (titleText != null) {
                                viewId = R.id.grid_subtitle;
                                TextView subtitleText = rootView.findViewById(viewId);
                                if (subtitleText != null) {
                                    return new ImageGridBinding((LinearLayout) rootView, image1, image2, image3, image4, container, titleText, subtitleText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the package:type/entry form of viewId, which is used as the
        // exception message.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
