/*
 * Wraps the fragment_category_icon layout, a RelativeLayout holding one RecyclerView, so callers
 * get the list without searching for it. inflate inflates and optionally attaches the layout, then
 * bind finds the list or throws an exception naming its ID.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerio.account.android.R;

public final class CategoryIconBinding implements androidx.viewbinding.ViewBinding {
    private final RelativeLayout root;

    public final RecyclerView recyclerView;

    private CategoryIconBinding(RelativeLayout root,
        RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * When attachToParent is true, parent must be non-null, since the root is added by addView
     * after inflation rather than by the inflater.
     */
    public static CategoryIconBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_category_icon, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    public static CategoryIconBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a single lookup, a missing recyclerView is the only way to reach the throw. A root that
     * is not a RelativeLayout fails the cast on return instead.
     */
    public static CategoryIconBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new CategoryIconBinding((RelativeLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
