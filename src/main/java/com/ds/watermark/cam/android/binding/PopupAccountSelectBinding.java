/*
 * Binds the popup_account_select layout, a LinearLayout with an add image and a MyRecyclerView
 * list. bind checks the image, then the list, and names whichever is missing first.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solrerio.account.android.R;
import com.common.view.MyRecyclerView;

public final class PopupAccountSelectBinding implements androidx.viewbinding.ViewBinding {
    private final LinearLayout rootView;
    public final ImageView add;
    /**
     * bind casts the found view to this MyRecyclerView subclass, so a plain RecyclerView under
     * this ID would fail the cast.
     */
    public final MyRecyclerView recycler;

    private PopupAccountSelectBinding(LinearLayout linearLayout, ImageView imageView, MyRecyclerView myRecyclerView) {
        this.rootView = linearLayout;
        this.add = imageView;
        this.recycler = myRecyclerView;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static PopupAccountSelectBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PopupAccountSelectBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.popup_account_select, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static PopupAccountSelectBinding bind(View view) {
        // Preset to the first lookup, so a missing ivAdd is reported without an extra assignment.
        int missingId = R.id.ivAdd;
        ImageView imageView = (ImageView) view.findViewById(R.id.ivAdd);
        if (imageView != null) {
            missingId = R.id.recyclerView;
            MyRecyclerView myRecyclerView = (MyRecyclerView) view.findViewById(R.id.recyclerView);
            if (myRecyclerView != null) {
                // The root is cast to LinearLayout only after both children are found.
                return new PopupAccountSelectBinding((LinearLayout) view, imageView, myRecyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
