/*
 * Binds the page_item layout, a LinearLayout root holding an icon, two RelativeLayout panels, a
 * title and an included header. inflate builds the tree and hands the root to bind, which looks
 * the parts up by id in order and constructs the binding only when each exists. The header view is
 * wrapped by ScanItemBinding.bind, so the header field is a nested binding. The first missing id
 * ends the search with a NullPointerException naming it.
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

public final class PageItemBinding implements ViewBinding {

    public final ImageView icon;

    public final RelativeLayout topPanel;

    public final RelativeLayout bottomPanel;

    /**
     * A nested binding created by ScanItemBinding.bind from the view with id header.
     */
    public final ScanItemBinding header;

    public final TextView title;

    /**
     * bind casts the inflated root to LinearLayout, so a different root type fails with
     * ClassCastException.
     */
    private final LinearLayout rootView;

    private PageItemBinding(@NonNull LinearLayout rootView,
                            @NonNull ImageView icon,
                            @NonNull RelativeLayout topPanel,
                            @NonNull RelativeLayout bottomPanel,
                            @NonNull ScanItemBinding header,
                            @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.header = header;
        this.title = title;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is left detached with no container layout params.
     */
    public static @NonNull PageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull PageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the page_item root for bind. The parent only lends layout
        // params, and attaching happens via addView when requested.
        View root = inflater.inflate(R.layout.page_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull PageItemBinding bind(@NonNull View rootView) {
        // viewId holds the last id looked up, so the error names the missing view
        int viewId = R.id.page_icon;
        ImageView icon = rootView.findViewById(viewId);
        if (icon != null) {
            viewId = R.id.top_panel;
            RelativeLayout topPanel = rootView.findViewById(viewId);
            if (topPanel != null) {
                viewId = R.id.bottom_panel;
                RelativeLayout bottomPanel = rootView.findViewById(viewId);
                if (bottomPanel != null) {
                    viewId = R.id.header;
                    // The header is found as a plain View first. If it exists,
                    // ScanItemBinding.bind wraps it, and an exception from that call skips the
                    // page_title lookup.
                    View headerRoot = rootView.findViewById(viewId);
                    if (headerRoot != null) {
                        ScanItemBinding header = ScanItemBinding.bind(headerRoot);
                        viewId = R.id.page_title;
                        TextView title = rootView.findViewById(viewId);
                        if (title != null) {
                            return new PageItemBinding((LinearLayout) rootView, icon, topPanel, bottomPanel, header, title);
                        }
                    }
                }
            }
        }
        // For example, with page_icon and top_panel found but bottom_panel absent, the header and
        // page_title lookups are skipped and the message names bottom_panel.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
