/*
 * Gives typed access to the views of the detail_card layout. inflate builds the view tree from
 * that layout and hands its root to bind, which finds a title TextView, two ImageViews and four
 * further TextViews by id and keeps them in public final fields. A binding is only constructed
 * once every lookup has succeeded, so its fields are never null. getRoot returns the
 * RelativeLayout root that contains them.
 */
package com.common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.R;

public final class DetailCardBinding implements ViewBinding {

    public final TextView titleText;

    /**
     * Bound in bind to the view with id image_2.
     */
    public final ImageView imageA;

    /**
     * Bound in bind to the view with id image_3.
     */
    public final ImageView imageB;

    public final TextView detailText1;

    public final TextView detailText2;

    public final TextView detailText3;

    public final TextView detailText4;

    /**
     * Root of the inflated layout. bind casts it to RelativeLayout, so a layout with another root
     * type fails there with ClassCastException.
     */
    private final RelativeLayout rootView;

    private DetailCardBinding(@NonNull RelativeLayout rootView,
                              @NonNull TextView titleText,
                              @NonNull ImageView imageA,
                              @NonNull ImageView imageB,
                              @NonNull TextView detailText1,
                              @NonNull TextView detailText2,
                              @NonNull TextView detailText3,
                              @NonNull TextView detailText4) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.imageA = imageA;
        this.imageB = imageB;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
    }

    @Override
    public @NonNull RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds getRoot() somewhere.
     */
    public static @NonNull DetailCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull DetailCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the inflated root rather than the parent, and bind
        // needs the root. The parent, if given, still supplies layout params for the root.
        View root = inflater.inflate(R.layout.detail_card, parent, false);
        // With attachToParent true the parent must be non-null, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only after the previous one succeeded, so the first missing id stops the
     * chain. For example, if detail_text_3 is absent, detail_text_4 is never looked up and the
     * error names detail_text_3.
     */
    public static @NonNull DetailCardBinding bind(@NonNull View rootView) {
        // viewId holds the last id looked up, so the error names the missing view
        int viewId = R.id.card_title;
        TextView titleText = rootView.findViewById(viewId);
        if (titleText != null) {
            viewId = R.id.image_2;
            ImageView imageA = rootView.findViewById(viewId);
            if (imageA != null) {
                viewId = R.id.image_3;
                ImageView imageB = rootView.findViewById(viewId);
                if (imageB != null) {
                    viewId = R.id.detail_text_1;
                    TextView detailText1 = rootView.findViewById(viewId);
                    if (detailText1 != null) {
                        viewId = R.id.detail_text_2;
                        TextView detailText2 = rootView.findViewById(viewId);
                        if (detailText2 != null) {
                            viewId = R.id.detail_text_3;
                            TextView detailText3 = rootView.findViewById(viewId);
                            if (detailText3 != null) {
                                viewId = R.id.detail_text_4;
                                TextView detailText4 = rootView.findViewById(viewId);
                                if (detailText4 != null) {
                                    return new DetailCardBinding((RelativeLayout) rootView, titleText, imageA, imageB, detailText1, detailText2, detailText3, detailText4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the id, which becomes the
        // exception message.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
