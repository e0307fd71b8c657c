/*
 * Binds the triple_text layout, exposing three TextViews under a RelativeLayout root. inflate
 * builds the tree and hands the root to bind, which looks the views up by id in order. The binding
 * is built only when all three exist, and otherwise bind throws NullPointerException with the
 * first missing id's name.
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

public final class TripleTextBinding implements ViewBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView captionText;

    /**
     * bind casts the root to RelativeLayout, so another root type fails with ClassCastException.
     */
    private final RelativeLayout rootView;

    private TripleTextBinding(@NonNull RelativeLayout rootView,
                              @NonNull TextView titleText,
                              @NonNull TextView subtitleText,
                              @NonNull TextView captionText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }

    @Override
    public @NonNull RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root stays detached with no container layout params until the
     * caller adds getRoot().
     */
    public static @NonNull TripleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * false keeps the returned view the triple_text root for bind. The parent only supplies layout
     * params, and addView needs it non-null when attachToParent is true.
     */
    public static @NonNull TripleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.triple_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checked in the order title_text, subtitle_text, caption_text. If subtitle_text is absent,
     * caption_text is never looked up and the error names subtitle_text.
     */
    public static @NonNull TripleTextBinding bind(@NonNull View rootView) {
        // viewId holds the last id looked up, so the error names the missing view
        int viewId = R.id.title_text;
        TextView titleText = rootView.findViewById(viewId);
        if (titleText != null) {
            viewId = R.id.subtitle_text;
            TextView subtitleText = rootView.findViewById(viewId);
            if (subtitleText != null) {
                viewId = R.id.caption_text;
                TextView captionText = rootView.findViewById(viewId);
                if (captionText != null) {
                    return new TripleTextBinding((RelativeLayout) rootView, titleText, subtitleText, captionText);
                }
            }
        }
        // getResourceName turns viewId into its package:type/entry name for the exception message.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
