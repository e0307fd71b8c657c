/*
 * Binds the calendar_no_item layout, finding ivAddBillImport and ivAddTransaction by id and
 * storing them with the RelativeLayout root; bind throws if either is missing, so a returned
 * binding holds both views.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solrerio.account.android.R;

public final class CalendarNoItemBinding implements androidx.viewbinding.ViewBinding {
    public final ImageView ivAddBillImport;

    public final ImageView ivAddTransaction;

    private final RelativeLayout root;

    private CalendarNoItemBinding(RelativeLayout root, ImageView ivAddBillImport,
            ImageView ivAddTransaction) {
        this.root = root;
        this.ivAddBillImport = ivAddBillImport;
        this.ivAddTransaction = ivAddTransaction;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static CalendarNoItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached; passing attachToParent true adds it to parent afterwards,
     * which requires parent to be non-null.
     */
    public static CalendarNoItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.calendar_no_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CalendarNoItemBinding bind(View rootView) {
        int id;
        // ivAddBillImport is checked first, so if both views are absent only its name appears in
        // the exception.
        missingId: {
            id = R.id.ivAddBillImport;
            ImageView ivAddBillImport = rootView.findViewById(id);
            if (ivAddBillImport == null) {
                break missingId;
            }
            id = R.id.ivAddTransaction;
            ImageView ivAddTransaction = rootView.findViewById(id);
            if (ivAddTransaction == null) {
                break missingId;
            }
            // Built only after both lookups return views; a root that is not a RelativeLayout
            // throws ClassCastException on this cast.
            return new CalendarNoItemBinding((RelativeLayout) rootView, ivAddBillImport, ivAddTransaction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
