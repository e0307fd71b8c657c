/*
 * Binds the quad_text layout, exposing four TextViews under a RelativeLayout root. inflate builds
 * the tree and passes the root to bind, which checks four ids in order and builds the binding only
 * when all four are present. A missing view ends the search with a NullPointerException naming
 * that id.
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

public final class QuadTextBinding implements ViewBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView captionText;

    /**
     * Bound to the id subtitle_text, unlike the other three fields, which use quad_ ids.
     */
    public final TextView footerText;

    /**
     * bind casts the root to RelativeLayout, so another root type fails with ClassCastException.
     */
    private final RelativeLayout rootView;

    private QuadTextBinding(@NonNull RelativeLayout rootView,
                              @NonNull TextView titleText,
                              @NonNull TextView subtitleText,
                              @NonNull TextView captionText,
                              @NonNull TextView footerText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.footerText = footerText;
    }

    @Override
    public @NonNull RelativeLayout getRoot() {
        return rootView;
    }

    public static @NonNull QuadTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * false keeps the returned view the quad_text root, and the parent only supplies layout
     * params. attachToParent true requires a non-null parent.
     */
    public static @NonNull QuadTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quad_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches only this root and its descendants. So subtitle_text, an id also
     * looked up in TripleTextBinding, resolves within this layout alone.
     */
    public static @NonNull QuadTextBinding bind(@NonNull View rootView) {
        // viewId holds the last id looked up, so the error names the missing view
        int viewId = R.id.quad_title;
        TextView titleText = rootView.findViewById(viewId);
        if (titleText != null) {
            viewId = R.id.quad_subtitle;
            TextView subtitleText = rootView.findViewById(viewId);
            if (subtitleText != null) {
                viewId = R.id.quad_caption;
                TextView captionText = rootView.findViewById(viewId);
                if (captionText != null) {
                    viewId = R.id.subtitle_text;
                    TextView footerText = rootView.findViewById(viewId);
                    if (footerText != null) {
                        return new QuadTextBinding((RelativeLayout) rootView, titleText, subtitleText, captionText, footerText);
                    }
                }
            }
        }
        // For example, if quad_caption is missing, subtitle_text is never looked up and the
        // message names quad_caption.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
