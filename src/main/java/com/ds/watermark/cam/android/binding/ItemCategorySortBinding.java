/*
 * Wraps the views of one inflated item_category_sort layout so callers reach its seven image views
 * and one text view through final fields instead of repeated lookups. Both inflate overloads
 * inflate the layout without attaching it, add it to the parent only when asked, and then hand the
 * root to bind. bind looks up every child by id and builds the instance through the private
 * constructor. Because bind is the only caller of that constructor, every field of an existing
 * instance refers to a found view. A missing child stops bind with a NullPointerException that
 * names the first id not found.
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

public final class ItemCategorySortBinding implements ViewBinding {

    /**
     * The ImageView found under id ivAdd; the other image fields map the same way to ivDelete,
     * ivEdit, ivImg, ivNotDisplay, ivRemove and ivSort.
     */
    @NonNull
    public final ImageView add;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final ImageView edit;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView notDisplay;

    @NonNull
    public final ImageView remove;

    @NonNull
    public final ImageView sort;

    @NonNull
    public final TextView name;

    /**
     * Kept private and exposed twice: getRootLayout returns it with its LinearLayout type, while
     * getRoot returns it as a plain View for the ViewBinding contract.
     */
    @NonNull
    private final LinearLayout root;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private ItemCategorySortBinding(@NonNull LinearLayout root, @NonNull ImageView add, @NonNull ImageView delete, @NonNull ImageView edit,
                                    @NonNull ImageView image, @NonNull ImageView notDisplay, @NonNull ImageView remove, @NonNull ImageView sort,
                                    @NonNull TextView name) {
        this.root = root;
        this.add = add;
        this.delete = delete;
        this.edit = edit;
        this.image = image;
        this.notDisplay = notDisplay;
        this.remove = remove;
        this.sort = sort;
        this.name = name;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return root;
    }

    @NonNull
    public static ItemCategorySortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCategorySortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false, so the parent only supplies
        // layout parameters and the add below does the attaching. This keeps bind working on the
        // inflated item itself rather than on the parent, which inflate returns when it attaches.
        View root = inflater.inflate(R.layout.item_category_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCategorySortBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each lookup first stores its id, so a break lands on the throw with id
        // naming the absent view, and the return inside is reached only when all eight lookups
        // succeed.
        missingId:
        {
            id = R.id.ivAdd;
            ImageView add = rootView.findViewById(R.id.ivAdd);
            if (add == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            ImageView delete = rootView.findViewById(R.id.ivDelete);
            if (delete == null) {
                break missingId;
            }

            id = R.id.ivEdit;
            ImageView edit = rootView.findViewById(R.id.ivEdit);
            if (edit == null) {
                break missingId;
            }

            id = R.id.ivImg;
            ImageView image = rootView.findViewById(R.id.ivImg);
            if (image == null) {
                break missingId;
            }

            id = R.id.ivNotDisplay;
            ImageView notDisplay = rootView.findViewById(R.id.ivNotDisplay);
            if (notDisplay == null) {
                break missingId;
            }

            id = R.id.ivRemove;
            ImageView remove = rootView.findViewById(R.id.ivRemove);
            if (remove == null) {
                break missingId;
            }

            id = R.id.ivSort;
            ImageView sort = rootView.findViewById(R.id.ivSort);
            if (sort == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView name = rootView.findViewById(R.id.tvName);
            if (name == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here rather than the missing-view error.
            return new ItemCategorySortBinding((LinearLayout) rootView, add, delete, edit, image, notDisplay, remove, sort, name);
        }
        // Example: if ivAdd is present but ivDelete is not, id still holds ivDelete's value and
        // the message carries its full resource name; the later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
