/*
 * Wraps one inflated layout and exposes its eleven required child widgets, including a nested
 * ScanItemBinding for the title, as final typed fields. Either inflate overload builds the tree
 * and hands it to bind, or a caller passes an existing tree to bind directly. bind checks each id
 * in turn and creates the instance only after all checks pass. A missing view produces a
 * NullPointerException carrying that view's resource name.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;

/**
 * View binding for the activity_asset layout.
 */
public final class AssetBinding implements ViewBinding {
    /**
     * Private, and reached through getRoot or getRootLayout. It must be a RelativeLayout to
     * survive the cast in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView balanceIcon;

    @NonNull
    public final ImageView eyeIcon;

    @NonNull
    public final LinearLayout contain;

    @NonNull
    public final RelativeLayout addLayout;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final RelativeLayout trendLayout;

    /**
     * A nested binding built over the title view, rather than the View itself.
     */
    @NonNull
    public final ScanItemBinding titleBinding;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView amountFog;

    @NonNull
    public final TextView negativeAssets;

    @NonNull
    public final TextView positiveAssets;

    /**
     * Called only from bind, after every view has been found, so no field is ever null.
     */
    private AssetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView balanceIcon,
                         @NonNull ImageView eyeIcon, @NonNull LinearLayout contain,
                         @NonNull RelativeLayout addLayout, @NonNull RelativeLayout topLayout,
                         @NonNull RelativeLayout trendLayout, @NonNull ScanItemBinding titleBinding,
                         @NonNull TextView amount, @NonNull TextView amountFog,
                         @NonNull TextView negativeAssets, @NonNull TextView positiveAssets) {
        this.rootView = rootView;
        this.balanceIcon = balanceIcon;
        this.eyeIcon = eyeIcon;
        this.contain = contain;
        this.addLayout = addLayout;
        this.topLayout = topLayout;
        this.trendLayout = trendLayout;
        this.titleBinding = titleBinding;
        this.amount = amount;
        this.amountFog = amountFog;
        this.negativeAssets = negativeAssets;
        this.positiveAssets = positiveAssets;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the root through the ViewBinding interface, as the same object getRootLayout
        // gives.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AssetBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give a detached root with no parent layout params.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static AssetBinding inflate(@NonNull LayoutInflater inflater,
                                       @SuppressWarnings("NullableProblems") ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps root as the layout's top view. A non-null
        // parent still provides the layout params used when addView attaches it.
        View root = inflater.inflate(R.layout.activity_asset, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetBinding bind(@NonNull View rootView) {
        // Set to each id before its lookup, so the exception can name the view that was not found.
        int id;
        missingId:
        {
            id = R.id.ivBala;
            ImageView balanceIcon = rootView.findViewById(id);
            if (balanceIcon == null) {
                break missingId;
            }

            id = R.id.ivEye;
            ImageView eyeIcon = rootView.findViewById(id);
            if (eyeIcon == null) {
                break missingId;
            }

            id = R.id.llContain;
            LinearLayout contain = rootView.findViewById(id);
            if (contain == null) {
                break missingId;
            }

            id = R.id.rlAdd;
            RelativeLayout addLayout = rootView.findViewById(id);
            if (addLayout == null) {
                break missingId;
            }

            id = R.id.rlTop;
            RelativeLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.rlTrend;
            RelativeLayout trendLayout = rootView.findViewById(id);
            if (trendLayout == null) {
                break missingId;
            }

            // This id is taken from a different R class than the rest.
            id = com.bun.miitmdid.R.id.title;
            View titleBinding = rootView.findViewById(id);
            if (titleBinding == null) {
                break missingId;
            }
            // Runs right after the title view is found, before the text views are looked up.
            ScanItemBinding binding = ScanItemBinding.bind(titleBinding);

            id = R.id.tvAmount;
            TextView amount = rootView.findViewById(id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.tvAmountFog;
            TextView amountFog = rootView.findViewById(id);
            if (amountFog == null) {
                break missingId;
            }

            id = R.id.tvNegativeAssets;
            TextView negativeAssets = rootView.findViewById(id);
            if (negativeAssets == null) {
                break missingId;
            }

            id = R.id.tvPositiveAssets;
            TextView positiveAssets = rootView.findViewById(id);
            if (positiveAssets == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout, and only after all
            // lookups have passed.
            return new AssetBinding((RelativeLayout) rootView, balanceIcon, eyeIcon, contain,
                    addLayout, topLayout, trendLayout, binding, amount, amountFog, negativeAssets,
                    positiveAssets);
        }
        // Reached only via a break. For example, if rlTop is absent, id is R.id.rlTop here and the
        // message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
