/*
 * Binds the item_bill_import_history layout: a LinearLayout root holding an ImageView, a
 * RelativeLayout, a SlidingMenu and two TextViews. inflate creates the tree and hands its root to
 * bind. bind finds all five children in order and builds the binding only if none is missing;
 * otherwise it throws, naming the missing id.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrerio.account.android.R;
import com.ds.watermark.cam.android.ui.view.SlidingMenu;

public final class ItemBillImportHistoryBinding implements androidx.viewbinding.ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivImg;

    public final RelativeLayout rlDelete;

    /**
     * findViewById's generic return is cast at the assignment in bind, so the view found under
     * this id must really be a SlidingMenu or ClassCastException is thrown.
     */
    public final SlidingMenu slidingMenu;

    public final TextView tvCount;

    public final TextView tvName;

    private ItemBillImportHistoryBinding(LinearLayout rootView, ImageView ivImg,
            RelativeLayout rlDelete, SlidingMenu slidingMenu, TextView tvCount, TextView tvName) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.rlDelete = rlDelete;
        this.slidingMenu = slidingMenu;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemBillImportHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params even when not attaching; when attachToParent is true it must
     * be non-null, because addView is called on it.
     */
    public static ItemBillImportHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(com.solrerio.account.android.R.layout.item_bill_import_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBillImportHistoryBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivImg;
            ImageView ivImg = rootView.findViewById(R.id.ivImg);
            if (ivImg == null) {
                break missingId;
            }
            id = R.id.rlDelete;
            RelativeLayout rlDelete = rootView.findViewById(R.id.rlDelete);
            if (rlDelete == null) {
                break missingId;
            }
            // The id constant here comes from com.airbnb.lottie.R, so both the lookup and any
            // failure message use that class's slide entry.
            id = com.airbnb.lottie.R.id.slide;
            SlidingMenu slidingMenu = rootView.findViewById(com.airbnb.lottie.R.id.slide);
            if (slidingMenu == null) {
                break missingId;
            }
            id = R.id.tvCount;
            TextView tvCount = rootView.findViewById(R.id.tvCount);
            if (tvCount == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = rootView.findViewById(R.id.tvName);
            if (tvName == null) {
                break missingId;
            }
            // All five views were found; the root is cast to LinearLayout, and any other root type
            // fails here with ClassCastException.
            return new ItemBillImportHistoryBinding((LinearLayout) rootView, ivImg, rlDelete, slidingMenu, tvCount, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
