/*
 * Binding for an inflated item_home_transaction layout: a RelativeLayout root holding three
 * TextViews found under tvAmount, tvCount and tvName. Callers get it from either inflate overload,
 * which inflates detached, optionally adds the root to the parent and calls bind, or from bind
 * directly. bind returns only when all three ids resolve; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ItemHomeTransactionBinding implements ViewBinding {

    /**
     * The three text fields map one to one onto tvAmount, tvCount and tvName, and the constructor
     * receives them in that order after root.
     */
    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView name;

    @NonNull
    private final RelativeLayout root;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private ItemHomeTransactionBinding(@NonNull RelativeLayout root, @NonNull TextView amount,
                                       @NonNull TextView count, @NonNull TextView name) {
        this.root = root;
        this.amount = amount;
        this.count = count;
        this.name = name;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return root;
    }

    @NonNull
    public static ItemHomeTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_transaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeTransactionBinding bind(@NonNull View rootView) {
        int id;
        // The order of lookups decides which id an error names: with tvCount missing, the labeled
        // block exits at the second step and id holds tvCount.
        missingId:
        {
            id = R.id.tvAmount;
            TextView amount = rootView.findViewById(R.id.tvAmount);
            if (amount == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView count = rootView.findViewById(R.id.tvCount);
            if (count == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView name = rootView.findViewById(R.id.tvName);
            if (name == null) {
                break missingId;
            }

            return new ItemHomeTransactionBinding((RelativeLayout) rootView, amount, count, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
