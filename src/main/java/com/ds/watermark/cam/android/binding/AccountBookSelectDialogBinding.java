/*
 * Gives typed access to the views of the dialog_account_book_select layout. Both inflate overloads
 * build the tree and pass it to bind, which finds the two child views by id and keeps them with
 * the root in final fields, so a returned binding never has a null field.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerio.account.android.R;

public final class AccountBookSelectDialogBinding implements androidx.viewbinding.ViewBinding {
    public final ImageView ivAdd;

    public final RecyclerView recyclerView;

    private final RelativeLayout root;

    private AccountBookSelectDialogBinding(RelativeLayout root, ImageView ivAdd,
            RecyclerView recyclerView) {
        this.root = root;
        this.ivAdd = ivAdd;
        this.recyclerView = recyclerView;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static AccountBookSelectDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AccountBookSelectDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the root is added to parent only when asked below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_account_book_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AccountBookSelectDialogBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out with id still set to the view just searched, so if ivAdd is
        // found but recyclerView is not, the recyclerView name is the one reported.
        missingId: {
            id = R.id.ivAdd;
            ImageView ivAdd = rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            return new AccountBookSelectDialogBinding((RelativeLayout) rootView, ivAdd,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
