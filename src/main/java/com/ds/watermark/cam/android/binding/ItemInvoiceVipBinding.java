/*
 * Binds an inflated item_invoice_vip layout, a RelativeLayout root with a single TextView under
 * tvBuy. Both inflate overloads end in bind, which returns the binding when tvBuy exists and
 * otherwise throws a NullPointerException carrying that id's resource name.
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

public final class ItemInvoiceVipBinding implements ViewBinding {

    @NonNull
    public final TextView buy;

    /**
     * getRootLayout exposes this as a RelativeLayout and getRoot as a View; both return this same
     * object.
     */
    @NonNull
    private final RelativeLayout root;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private ItemInvoiceVipBinding(@NonNull RelativeLayout root, @NonNull TextView buy) {
        this.root = root;
        this.buy = buy;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return root;
    }

    @NonNull
    public static ItemInvoiceVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvoiceVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_invoice_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInvoiceVipBinding bind(@NonNull View rootView) {
        int id;
        // With a single id, the labeled block has one exit: if tvBuy is missing, id already holds
        // tvBuy when the throw builds its message.
        missingId:
        {
            id = R.id.tvBuy;
            TextView buy = rootView.findViewById(R.id.tvBuy);
            if (buy == null) {
                break missingId;
            }

            return new ItemInvoiceVipBinding((RelativeLayout) rootView, buy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
