/*
 * Binds the views of the activity_asset_receive_repayment layout, which pairs a from side and a to
 * side, to typed final fields. inflate creates the tree and passes its root to bind. bind checks
 * fifteen required ids in a fixed order and wraps the title view in a nested ScanItemBinding. If
 * every id resolves it returns the binding; otherwise it throws a NullPointerException naming the
 * first id that did not. The ids, lookup order and fields match AssetRepaymentBinding, and only
 * the inflated layout resource differs.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;
import com.ds.watermark.cam.android.ui.view.keyboard.TransactionKeyboardView;

public final class AssetReceiveRepaymentBinding implements ViewBinding {
    /**
     * Root of the bound tree. The view passed to bind must be a RelativeLayout, or the final cast
     * fails.
     */
    private final RelativeLayout rootView;

    public final TextView amountFrom;

    public final TextView amountTo;

    public final TextView assetNameFrom;

    public final TextView assetNameTo;

    /**
     * fromImage, toImage and toBeImage are three separate ImageViews, found by ivImgFrom, ivImgTo
     * and ivToBe respectively.
     */
    public final ImageView fromImage;

    public final RelativeLayout fromRelativeLayout;

    public final LinearLayout fromLayout;

    public final ImageView toBeImage;

    /**
     * A TransactionKeyboardView rather than the SimpleKeyboardView used by the asset detail
     * bindings. It is found under the same R.id.keyboard id.
     */
    public final TransactionKeyboardView keyboard;

    public final TextView outTitle;

    public final TextView repaymentInterest;

    public final ImageView toImage;

    public final RelativeLayout toRelativeLayout;

    public final LinearLayout toLayout;

    /**
     * Nested binding produced by ScanItemBinding.bind from the title view.
     */
    public final ScanItemBinding title;

    /**
     * Private, so instances come only from bind. Several from/to pairs share a type: two
     * ImageViews, two LinearLayouts, two RelativeLayouts and the amount and asset-name TextViews.
     * Swapping a from argument with its to partner compiles but mirrors the screen's wiring.
     */
    private AssetReceiveRepaymentBinding(RelativeLayout rootView, ImageView fromImage,
                                         ImageView toImage, ImageView toBeImage, TransactionKeyboardView keyboard, LinearLayout fromLayout,
                                         LinearLayout toLayout, RelativeLayout fromRelativeLayout,
                                         RelativeLayout toRelativeLayout, ScanItemBinding title, TextView amountFrom, TextView amountTo,
                                         TextView assetNameFrom, TextView assetNameTo, TextView outTitle,
                                         TextView repaymentInterest) {
        this.rootView = rootView;
        this.fromImage = fromImage;
        this.toImage = toImage;
        this.toBeImage = toBeImage;
        this.keyboard = keyboard;
        this.fromLayout = fromLayout;
        this.toLayout = toLayout;
        this.fromRelativeLayout = fromRelativeLayout;
        this.toRelativeLayout = toRelativeLayout;
        this.title = title;
        this.amountFrom = amountFrom;
        this.amountTo = amountTo;
        this.assetNameFrom = assetNameFrom;
        this.assetNameTo = assetNameTo;
        this.outTitle = outTitle;
        this.repaymentInterest = repaymentInterest;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public RelativeLayout getRootView() {
        // Returns the root as RelativeLayout, the same object getRoot gives as View.
        return rootView;
    }

    public static AssetReceiveRepaymentBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the caller is responsible for adding the root to a hierarchy.
        return inflate(inflater, null, false);
    }

    public static AssetReceiveRepaymentBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root itself, which is what bind
        // needs. The parent, if any, only supplies layout params.
        View root = inflater.inflate(R.layout.activity_asset_receive_repayment, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Because binding follows attachment, a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    public static AssetReceiveRepaymentBinding bind(View rootView) {
        // Set before every lookup, so on failure it names the view that was not found.
        int id;
        // A null lookup ends the nesting and drops to the error code below. Full success returns
        // from the innermost level.
        missingId: {
            // Checked first, so if ivImgFrom is missing it is the one reported, whatever else is
            // also absent.
            id = R.id.ivImgFrom;
            ImageView fromImage = rootView.findViewById(id);
            if (fromImage != null) {
                id = R.id.ivImgTo;
                ImageView toImage = rootView.findViewById(id);
                if (toImage != null) {
                    id = R.id.ivToBe;
                    ImageView toBeImage = rootView.findViewById(id);
                    if (toBeImage != null) {
                        id = R.id.keyboard;
                        TransactionKeyboardView keyboard = rootView.findViewById(id);
                        if (keyboard != null) {
                            id = R.id.llFrom;
                            LinearLayout fromLayout = rootView.findViewById(id);
                            if (fromLayout != null) {
                                id = R.id.llTo;
                                LinearLayout toLayout = rootView.findViewById(id);
                                if (toLayout != null) {
                                    id = R.id.rlFrom;
                                    RelativeLayout fromRelativeLayout = rootView.findViewById(id);
                                    if (fromRelativeLayout != null) {
                                        id = R.id.rlTo;
                                        RelativeLayout toRelativeLayout = rootView.findViewById(id);
                                        if (toRelativeLayout != null) {
                                            // This id comes from the com.bun.miitmdid R class.
                                            // ScanItemBinding.bind then resolves the title's
                                            // children.
                                            id = com.bun.miitmdid.R.id.title;
                                            View title = rootView.findViewById(id);
                                            if (title != null) {
                                                // Built before the TextView lookups, so any
                                                // exception from ScanItemBinding.bind precedes a
                                                // missing tvAmountFrom or later view.
                                                ScanItemBinding titleBinding = ScanItemBinding.bind(title);
                                                id = R.id.tvAmountFrom;
                                                TextView amountFrom = rootView.findViewById(id);
                                                if (amountFrom != null) {
                                                    id = R.id.tvAmountTo;
                                                    TextView amountTo = rootView.findViewById(id);
                                                    if (amountTo != null) {
                                                        id = R.id.tvAssetNameFrom;
                                                        TextView assetNameFrom = rootView.findViewById(id);
                                                        if (assetNameFrom != null) {
                                                            id = R.id.tvAssetNameTo;
                                                            TextView assetNameTo = rootView.findViewById(id);
                                                            if (assetNameTo != null) {
                                                                id = R.id.tvOutTitle;
                                                                TextView outTitle = rootView.findViewById(id);
                                                                if (outTitle != null) {
                                                                    id = R.id.tvRepaymentInterest;
                                                                    TextView repaymentInterest = rootView.findViewById(id);
                                                                    if (repaymentInterest != null) {
                                                                        // Reached only after all fifteen lookups found a
                                                                        // view. The cast to RelativeLayout happens here.
                                                                        return new AssetReceiveRepaymentBinding((RelativeLayout) rootView, fromImage, toImage, toBeImage, keyboard, fromLayout, toLayout, fromRelativeLayout,
                                                                                toRelativeLayout, titleBinding, amountFrom, amountTo, assetNameFrom, assetNameTo, outTitle,
                                                                                repaymentInterest);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the failing id to its package:type/entry name. A missing tvOutTitle gives a
        // name ending in id/tvOutTitle.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view appears in the message, after the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
