/*
 * Wraps an inflated item_credit_bank layout: a LinearLayout root with an ImageView under ivImg and
 * a TextView under tvName. inflate creates the view detached, attaches it only when attachToParent
 * is true, and binds it; bind alone can be used on an existing view. A missing child makes bind
 * throw a NullPointerException with that child's resource name.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

public final class ItemCreditBankBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView name;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private ItemCreditBankBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView name) {
        this.root = rootView;
        this.image = image;
        this.name = name;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return root;
    }

    @NonNull
    public static ItemCreditBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreditBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with the parent but not attached, so the parent's layout parameters apply while
        // the root of the new tree is what reaches bind.
        View root = inflater.inflate(R.layout.item_credit_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreditBankBinding bind(@NonNull View rootView) {
        // Only two ids are checked: if ivImg is absent, the message names ivImg and tvName is
        // never looked up.
        int id;
        missingId:
        {
            id = R.id.ivImg;
            ImageView image = rootView.findViewById(R.id.ivImg);
            if (image == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView name = rootView.findViewById(R.id.tvName);
            if (name == null) {
                break missingId;
            }

            return new ItemCreditBankBinding((LinearLayout) rootView, image, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
