/*
 * Binds the fragment_transaction_pay layout, whose RelativeLayout root must hold a RecyclerView
 * under R.id.recyclerView. Both inflate overloads create the tree and pass its root to bind, which
 * finds the list and either constructs the binding or throws a NullPointerException naming the
 * missing id.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

public final class TransactionPayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Reachable only through bind, so recyclerView is always the view found there.
     */
    private TransactionPayBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static TransactionPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransactionPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflation. A non-null parent is required when
        // attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_transaction_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransactionPayBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // If the lookup fails, id already holds R.id.recyclerView, and the code after the block
        // reports it.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Requires a RelativeLayout root; any other type fails the cast with
            // ClassCastException.
            return new TransactionPayBinding((RelativeLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
