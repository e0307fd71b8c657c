/*
 * Binds an inflated item_expand_more layout, a RelativeLayout root with one TextView under
 * tvExpand. Both inflate overloads funnel into bind, which either returns the binding or, when
 * tvExpand is absent, throws a NullPointerException naming that id.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

public final class ItemExpandMoreBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView expand;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private ItemExpandMoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView expand) {
        this.root = rootView;
        this.expand = expand;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return root;
    }

    @NonNull
    public static ItemExpandMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExpandMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding the view afterwards keeps root pointing at the new item;
        // when attachToParent is true, parent must be non-null for the add to succeed.
        View root = inflater.inflate(R.layout.item_expand_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExpandMoreBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tvExpand;
            TextView expand = rootView.findViewById(R.id.tvExpand);
            if (expand == null) {
                break missingId;
            }

            // Reached only after tvExpand is found; the cast requires the view passed in to be a
            // RelativeLayout.
            return new ItemExpandMoreBinding((RelativeLayout) rootView, expand);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
