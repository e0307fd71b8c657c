/*
 * Binds the edit_form layout, a LinearLayout root holding input, text and image views plus an
 * included header. inflate builds the tree and hands the root to bind, which checks the ids in a
 * fixed order and stops at the first one missing. The header is not stored as a plain view: the
 * found view is passed to ScanItemBinding.bind, and the resulting binding is kept in the header
 * field.
 */
package com.common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.R;

public final class EditFormBinding implements ViewBinding {

    public final EditText firstInput;

    public final EditText secondInput;

    /**
     * Bound in bind to the view with id image_3.
     */
    public final ImageView icon;

    public final RelativeLayout panel;

    /**
     * A nested binding built from the view with id header, not a View itself.
     */
    public final ScanItemBinding header;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * bind casts the root to LinearLayout, so a layout with another root type fails with
     * ClassCastException.
     */
    private final LinearLayout rootView;

    private EditFormBinding(@NonNull LinearLayout rootView,
                            @NonNull EditText firstInput,
                            @NonNull EditText secondInput,
                            @NonNull ImageView icon,
                            @NonNull RelativeLayout panel,
                            @NonNull ScanItemBinding header,
                            @NonNull TextView titleText,
                            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.icon = icon;
        this.panel = panel;
        this.header = header;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root keeps no layout params from a container and stays detached
     * until the caller adds getRoot().
     */
    public static @NonNull EditFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull EditFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the edit_form root that bind expects. The parent, when
        // given, only supplies layout params, and attachToParent true requires it to be non-null.
        View root = inflater.inflate(R.layout.edit_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull EditFormBinding bind(@NonNull View rootView) {
        // viewId holds the last id looked up, so the error names the missing view
        int viewId = R.id.first_input;
        EditText firstInput = rootView.findViewById(viewId);
        if (firstInput != null) {
            viewId = R.id.second_input;
            EditText secondInput = rootView.findViewById(viewId);
            if (secondInput != null) {
                viewId = R.id.image_3;
                ImageView icon = rootView.findViewById(viewId);
                if (icon != null) {
                    viewId = R.id.form_panel;
                    RelativeLayout panel = rootView.findViewById(viewId);
                    if (panel != null) {
                        viewId = R.id.header;
                        // The header is first found as a plain View and is passed to
                        // ScanItemBinding.bind only when present. Anything that call throws leaves
                        // this method before form_title is looked up.
                        View headerRoot = rootView.findViewById(viewId);
                        if (headerRoot != null) {
                            ScanItemBinding header = ScanItemBinding.bind(headerRoot);
                            viewId = R.id.form_title;
                            TextView titleText = rootView.findViewById(viewId);
                            if (titleText != null) {
                                viewId = R.id.form_subtitle;
                                TextView subtitleText = rootView.findViewById(viewId);
                                if (subtitleText != null) {
                                    return new EditFormBinding((LinearLayout) rootView, firstInput, secondInput, icon, panel, header, titleText, subtitleText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached with viewId set to the first absent id. For example, a missing form_panel skips
        // the header, form_title and form_subtitle lookups, and the message names form_panel.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
