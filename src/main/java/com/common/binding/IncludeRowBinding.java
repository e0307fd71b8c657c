/*
 * Binds the include_row layout, a LinearLayout root with an icon, a label and an included header.
 * inflate builds the tree and passes the root to bind, which finds each part by id and stops at
 * the first one absent. Unlike icon and label, the header field holds a ScanItemBinding made from
 * the header view rather than a View.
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

public final class IncludeRowBinding implements ViewBinding {

    @NonNull
    public final ImageView icon;

    /**
     * Built by ScanItemBinding.bind from the view with id header.
     */
    @NonNull
    public final ScanItemBinding header;

    @NonNull
    public final TextView label;

    /**
     * bind casts the root to LinearLayout, so another root type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    private IncludeRowBinding(@NonNull LinearLayout rootView,
                              @NonNull ImageView icon,
                              @NonNull ScanItemBinding header,
                              @NonNull TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.header = header;
        this.label = label;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the include_row root that bind needs. The parent only
        // supplies layout params, and attachToParent true requires it to be non-null.
        View root = inflater.inflate(R.layout.include_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeRowBinding bind(@NonNull View rootView) {
        // viewId holds the last id looked up, so the error names the missing view
        int viewId = R.id.include_icon;
        ImageView icon = rootView.findViewById(viewId);
        if (icon != null) {
            viewId = R.id.header;
            // The header root is checked for null here before ScanItemBinding.bind receives it.
            // Any exception from that call propagates out before include_label is looked up.
            View headerRoot = rootView.findViewById(viewId);
            if (headerRoot != null) {
                ScanItemBinding header = ScanItemBinding.bind(headerRoot);
                viewId = R.id.include_label;
                TextView label = rootView.findViewById(viewId);
                if (label != null) {
                    return new IncludeRowBinding((LinearLayout) rootView, icon, header, label);
                }
            }
        }
        // viewId is the first id not found. For example, it is include_label when the icon and
        // header exist but the label does not.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
