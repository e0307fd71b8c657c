/*
 * Wraps the root RelativeLayout of the my_active_point layout, which has no child views to bind,
 * so the binding exposes only that root. Both inflate overloads lead into bind, which null-checks
 * the view and casts it.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.solrerio.account.android.R;

import java.util.Objects;

public final class MyActivePointBinding implements androidx.viewbinding.ViewBinding {
    private final RelativeLayout rootView;

    private MyActivePointBinding(RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static MyActivePointBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent goes to the inflater with attachToRoot false, so it only supplies layout
     * parameters. The view is added separately, and only when attachToParent is true, which then
     * requires a non-null viewGroup.
     */
    public static MyActivePointBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.my_active_point, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static MyActivePointBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        return new MyActivePointBinding((RelativeLayout) view);
    }
}
