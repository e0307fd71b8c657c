/*
 * Wraps the appwidget_large layout, a RelativeLayout root holding one TextView, so callers reach
 * that view through a field. inflate builds the view tree and passes it to bind, which checks for
 * tvInfo and throws a NullPointerException naming the ID if it is absent.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

public final class AppwidgetLargeBinding implements ViewBinding {
    private final RelativeLayout root;
    public final TextView infoText;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private AppwidgetLargeBinding(RelativeLayout root, TextView infoText) {
        this.root = root;
        this.infoText = infoText;
    }

    public RelativeLayout getRootLayout() {
        return root;
    }

    public static AppwidgetLargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppwidgetLargeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false here so that inflate returns the layout's own root, not the parent,
        // which bind needs. Attaching happens by hand just after, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.appwidget_large, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppwidgetLargeBinding bind(View rootView) {
        TextView infoText = (TextView) rootView.findViewById(R.id.tvInfo);
        if (infoText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tvInfo);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new AppwidgetLargeBinding((RelativeLayout) rootView, infoText);
    }
}
