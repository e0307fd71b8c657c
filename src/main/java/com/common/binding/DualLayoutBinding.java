/*
 * Wraps the dual_layout view tree and exposes its left and right RelativeLayout panels as fields.
 * inflate builds the tree and passes the root to bind, which finds both panels by id before
 * constructing the binding. If either panel is missing, bind throws NullPointerException naming
 * that panel's id.
 */
package com.common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.R;

public final class DualLayoutBinding implements ViewBinding {

    public final RelativeLayout leftPanel;

    public final RelativeLayout rightPanel;

    private final RelativeLayout rootView;

    private DualLayoutBinding(@NonNull RelativeLayout rootView,
                               @NonNull RelativeLayout leftPanel,
                               @NonNull RelativeLayout rightPanel) {
        this.rootView = rootView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }

    @Override
    public @NonNull RelativeLayout getRoot() {
        return rootView;
    }

    public static @NonNull DualLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only lends layout params to the root. Attaching is done by addView when
     * requested, so a null parent with attachToParent true throws NullPointerException.
     */
    public static @NonNull DualLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dual_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * left_panel is checked first, so when both panels are missing the message names left_panel.
     */
    public static @NonNull DualLayoutBinding bind(@NonNull View rootView) {
        // viewId holds the last id looked up, so the error names the missing view
        int viewId = R.id.left_panel;
        RelativeLayout leftPanel = rootView.findViewById(viewId);
        if (leftPanel != null) {
            viewId = R.id.right_panel;
            RelativeLayout rightPanel = rootView.findViewById(viewId);
            if (rightPanel != null) {
                return new DualLayoutBinding((RelativeLayout) rootView, leftPanel, rightPanel);
            }
        }
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
