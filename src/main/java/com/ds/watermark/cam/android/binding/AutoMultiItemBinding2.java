/*
 * Gives typed access to the eight required children of the item_auto_multi_item layout, whose root
 * is a LinearLayout. inflate builds the layout, attaches it if asked, and passes the root to bind.
 * bind searches the tree for each child in field order and constructs the binding only once all
 * are found; otherwise it throws, naming the first missing id.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrerio.account.android.R;

public final class AutoMultiItemBinding2 implements androidx.viewbinding.ViewBinding {
    /**
     * The same object that was passed to bind, cast to LinearLayout; a root of any other type
     * makes bind throw ClassCastException.
     */
    private final LinearLayout rootView;

    public final ImageView ivClass;

    public final ImageView ivDelete;

    public final LinearLayout llTagContain;

    public final TextView tvAmount;

    public final TextView tvClass;

    public final TextView tvEdit;

    public final TextView tvRemark;

    public final TextView tvSave;

    /**
     * Takes the views in the order bind finds them; it is private so that a partly bound instance
     * cannot exist.
     */
    private AutoMultiItemBinding2(LinearLayout rootView, ImageView ivClass, ImageView ivDelete,
            LinearLayout llTagContain, TextView tvAmount, TextView tvClass, TextView tvEdit,
            TextView tvRemark, TextView tvSave) {
        this.rootView = rootView;
        this.ivClass = ivClass;
        this.ivDelete = ivDelete;
        this.llTagContain = llTagContain;
        this.tvAmount = tvAmount;
        this.tvClass = tvClass;
        this.tvEdit = tvEdit;
        this.tvRemark = tvRemark;
        this.tvSave = tvSave;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the inflated root carries no layout params from a parent
     * and stays detached.
     */
    public static AutoMultiItemBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AutoMultiItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the call returns the item's own root rather than parent;
        // attaching, when wanted, is a separate addView.
        View root = inflater.inflate(com.solrerio.account.android.R.layout.item_auto_multi_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails fast: the labeled block exits at the first null lookup and leaves id set to that
     * view's id. For example, a layout without tvEdit passes the first five lookups and reports
     * tvEdit's name.
     */
    public static AutoMultiItemBinding2 bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivClass;
            ImageView ivClass = rootView.findViewById(R.id.ivClass);
            if (ivClass == null) {
                break missingId;
            }
            id = R.id.ivDelete;
            ImageView ivDelete = rootView.findViewById(R.id.ivDelete);
            if (ivDelete == null) {
                break missingId;
            }
            id = R.id.llTagContain;
            LinearLayout llTagContain = rootView.findViewById(R.id.llTagContain);
            if (llTagContain == null) {
                break missingId;
            }
            id = R.id.tvAmount;
            TextView tvAmount = rootView.findViewById(R.id.tvAmount);
            if (tvAmount == null) {
                break missingId;
            }
            id = R.id.tvClass;
            TextView tvClass = rootView.findViewById(R.id.tvClass);
            if (tvClass == null) {
                break missingId;
            }
            id = R.id.tvEdit;
            TextView tvEdit = rootView.findViewById(R.id.tvEdit);
            if (tvEdit == null) {
                break missingId;
            }
            id = R.id.tvRemark;
            TextView tvRemark = rootView.findViewById(R.id.tvRemark);
            if (tvRemark == null) {
                break missingId;
            }
            id = R.id.tvSave;
            TextView tvSave = rootView.findViewById(R.id.tvSave);
            if (tvSave == null) {
                break missingId;
            }
            return new AutoMultiItemBinding2((LinearLayout) rootView, ivClass, ivDelete,
                    llTagContain, tvAmount, tvClass, tvEdit, tvRemark, tvSave);
        }
        // Resolves the numeric id into its resource name so the message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
