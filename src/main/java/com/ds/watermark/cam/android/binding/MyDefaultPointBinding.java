/*
 * Wraps the RelativeLayout root of my_default_point with no bound children. It has the same shape
 * as the active-point binding and differs only in the layout it inflates.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.solrerio.account.android.R;

import java.util.Objects;

public final class MyDefaultPointBinding implements androidx.viewbinding.ViewBinding {
    private final RelativeLayout rootView;

    private MyDefaultPointBinding(RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static MyDefaultPointBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static MyDefaultPointBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.my_default_point, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * With no child ID to look up, a null view is caught by requireNonNull with the message
     * rootView. A root that is not a RelativeLayout throws ClassCastException.
     */
    public static MyDefaultPointBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        return new MyDefaultPointBinding((RelativeLayout) view);
    }
}
