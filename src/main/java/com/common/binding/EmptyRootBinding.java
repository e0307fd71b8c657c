/*
 * Binds the empty_root layout, which exposes only its RelativeLayout root and no child views.
 * inflate builds the tree, and bind wraps the root without any id lookups.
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

import java.util.Objects;

public final class EmptyRootBinding implements ViewBinding {

    private final RelativeLayout rootView;

    private EmptyRootBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public @NonNull RelativeLayout getRoot() {
        return rootView;
    }

    public static @NonNull EmptyRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull EmptyRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the root itself, and the parent only supplies layout
        // params. Attaching is left to addView below.
        View root = inflater.inflate(R.layout.empty_root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull EmptyRootBinding bind(@NonNull View rootView) {
        // With no child lookups there is no id to report, so a null root is caught here with a
        // NullPointerException whose message is rootView. A root that is not a RelativeLayout
        // fails at the cast.
        Objects.requireNonNull(rootView, "rootView");
        return new EmptyRootBinding((RelativeLayout) rootView);
    }
}
