/*
 * Binds the fifteen views of the fragment_transaction_transfer layout to final public fields. The
 * inflate overloads build the tree and call bind, and bind can also be used directly on an
 * existing root. bind looks up each id in declaration order and builds the binding through the
 * private constructor only if all are present. Otherwise it throws a NullPointerException naming
 * the first absent id. Numbered pairs such as ivImg1 and ivImg2, or tvAmount1 and tvAmount2, are
 * separate ids, so each must exist on its own.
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

public final class TransactionTransferBinding implements ViewBinding {
    /**
     * The root LinearLayout is private and handed out by getRootLayout and getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAccountTransfer;

    @NonNull
    public final ImageView ivChange;

    @NonNull
    public final ImageView ivCreditRepayment;

    /**
     * The numbered fields map to distinct ids of the same name. Swapping the ids in bind would
     * silently exchange the two views, because they share a type.
     */
    @NonNull
    public final ImageView ivImg1;

    @NonNull
    public final ImageView ivImg2;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout llAccountTransfer;

    @NonNull
    public final LinearLayout llAsset1;

    @NonNull
    public final LinearLayout llAsset2;

    @NonNull
    public final LinearLayout llCreditRepayment;

    @NonNull
    public final TextView tvAmount1;

    @NonNull
    public final TextView tvAmount2;

    @NonNull
    public final TextView tvAssetName1;

    @NonNull
    public final TextView tvAssetName2;

    /**
     * Private constructor called only from the end of bind. Its positional order must stay aligned
     * with that call, since runs of same-typed parameters would accept a misordered argument list
     * without error.
     */
    private TransactionTransferBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivAccountTransfer, @NonNull ImageView ivChange,
            @NonNull ImageView ivCreditRepayment, @NonNull ImageView ivImg1, @NonNull ImageView ivImg2,
            @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout llAccountTransfer,
            @NonNull LinearLayout llAsset1, @NonNull LinearLayout llAsset2,
            @NonNull LinearLayout llCreditRepayment, @NonNull TextView tvAmount1,
            @NonNull TextView tvAmount2, @NonNull TextView tvAssetName1, @NonNull TextView tvAssetName2) {
        this.rootView = rootView;
        this.ivAccountTransfer = ivAccountTransfer;
        this.ivChange = ivChange;
        this.ivCreditRepayment = ivCreditRepayment;
        this.ivImg1 = ivImg1;
        this.ivImg2 = ivImg2;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.llAccountTransfer = llAccountTransfer;
        this.llAsset1 = llAsset1;
        this.llAsset2 = llAsset2;
        this.llCreditRepayment = llCreditRepayment;
        this.tvAmount1 = tvAmount1;
        this.tvAmount2 = tvAmount2;
        this.tvAssetName1 = tvAssetName1;
        this.tvAssetName2 = tvAssetName2;
    }

    /**
     * Returns the same LinearLayout as getRootLayout, typed as View for the ViewBinding interface.
     */
    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Inflates without a parent, so nothing is attached and no container layout params are
     * applied.
     */
    @NonNull
    public static TransactionTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransactionTransferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached; a supplied parent only shapes the layout params. If
        // attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.fragment_transaction_transfer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding starts from the fresh root, so the search is limited to this layout's views.
        return bind(root);
    }

    /**
     * Accepts any root inflated from fragment_transaction_transfer. It must be a LinearLayout
     * containing all fifteen ids.
     */
    @NonNull
    public static TransactionTransferBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step records its id before the lookup, and any null result breaks out with that id.
        // Example: if llAsset2 is missing, the first nine lookups pass, id becomes R.id.llAsset2,
        // and llCreditRepayment onward are never looked up.
        missingId: {
            id = R.id.ivAccountTransfer;
            ImageView ivAccountTransfer = rootView.findViewById(id);
            if (ivAccountTransfer == null) {
                break missingId;
            }

            id = R.id.ivChange;
            ImageView ivChange = rootView.findViewById(id);
            if (ivChange == null) {
                break missingId;
            }

            id = R.id.ivCreditRepayment;
            ImageView ivCreditRepayment = rootView.findViewById(id);
            if (ivCreditRepayment == null) {
                break missingId;
            }

            id = R.id.ivImg1;
            ImageView ivImg1 = rootView.findViewById(id);
            if (ivImg1 == null) {
                break missingId;
            }

            id = R.id.ivImg2;
            ImageView ivImg2 = rootView.findViewById(id);
            if (ivImg2 == null) {
                break missingId;
            }

            id = R.id.ll1;
            LinearLayout ll1 = rootView.findViewById(id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll2;
            LinearLayout ll2 = rootView.findViewById(id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.llAccountTransfer;
            LinearLayout llAccountTransfer = rootView.findViewById(id);
            if (llAccountTransfer == null) {
                break missingId;
            }

            id = R.id.llAsset1;
            LinearLayout llAsset1 = rootView.findViewById(id);
            if (llAsset1 == null) {
                break missingId;
            }

            id = R.id.llAsset2;
            LinearLayout llAsset2 = rootView.findViewById(id);
            if (llAsset2 == null) {
                break missingId;
            }

            id = R.id.llCreditRepayment;
            LinearLayout llCreditRepayment = rootView.findViewById(id);
            if (llCreditRepayment == null) {
                break missingId;
            }

            id = R.id.tvAmount1;
            TextView tvAmount1 = rootView.findViewById(id);
            if (tvAmount1 == null) {
                break missingId;
            }

            id = R.id.tvAmount2;
            TextView tvAmount2 = rootView.findViewById(id);
            if (tvAmount2 == null) {
                break missingId;
            }

            id = R.id.tvAssetName1;
            TextView tvAssetName1 = rootView.findViewById(id);
            if (tvAssetName1 == null) {
                break missingId;
            }

            id = R.id.tvAssetName2;
            TextView tvAssetName2 = rootView.findViewById(id);
            if (tvAssetName2 == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; a different root type throws ClassCastException
            // here.
            return new TransactionTransferBinding((LinearLayout) rootView, ivAccountTransfer, ivChange,
                    ivCreditRepayment, ivImg1, ivImg2, ll1, ll2, llAccountTransfer, llAsset1, llAsset2,
                    llCreditRepayment, tvAmount1, tvAmount2, tvAssetName1, tvAssetName2);
        }
        // Only reached after a break; the resource name of id makes the exception name the absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
