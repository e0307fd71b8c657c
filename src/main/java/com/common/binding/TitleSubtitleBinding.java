/*
 * Binds the title_subtitle layout, exposing two TextViews under a RelativeLayout root. inflate
 * builds the tree and passes the root to bind. bind finds both views by id and throws
 * NullPointerException naming the first id not found.
 */
package com.common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.R;

public final class TitleSubtitleBinding implements ViewBinding {

    public final TextView titleText;

    /**
     * Bound in bind to the view with id caption_text.
     */
    public final TextView subtitleText;

    /**
     * bind casts the root to RelativeLayout, so a different root type fails with
     * ClassCastException.
     */
    private final RelativeLayout rootView;

    private TitleSubtitleBinding(@NonNull RelativeLayout rootView,
                                 @NonNull TextView titleText,
                                 @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public @NonNull RelativeLayout getRoot() {
        return rootView;
    }

    public static @NonNull TitleSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * false keeps the returned view the layout's own root, and the parent only lends layout
     * params. attachToParent true requires a non-null parent for addView.
     */
    public static @NonNull TitleSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.title_subtitle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * title_text is checked first, so if both views are missing the message names title_text.
     */
    public static @NonNull TitleSubtitleBinding bind(@NonNull View rootView) {
        // viewId holds the last id looked up, so the error names the missing view
        int viewId = R.id.title_text;
        TextView titleText = rootView.findViewById(viewId);
        if (titleText != null) {
            viewId = R.id.caption_text;
            TextView subtitleText = rootView.findViewById(viewId);
            if (subtitleText != null) {
                return new TitleSubtitleBinding((RelativeLayout) rootView, titleText, subtitleText);
            }
        }
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
