/*
 * Binds the views of the activity_asset_repayment layout, which has a from side and a to side, to
 * typed final fields. inflate produces the tree and passes its root to bind, or bind is called on
 * a tree built elsewhere. bind checks fifteen ids in a fixed order and wraps the title view in a
 * nested ScanItemBinding. It returns a binding only if all ids resolve, and otherwise throws a
 * NullPointerException naming the first missing id. The ids, order and fields are the same as in
 * AssetReceiveRepaymentBinding; only the layout resource differs.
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

public final class AssetRepaymentBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind requires it to be a RelativeLayout and casts it only after
     * every lookup succeeds.
     */
    private final RelativeLayout rootView;

    public final TextView amountFrom;

    public final TextView amountTo;

    public final TextView assetNameFrom;

    public final TextView assetNameTo;

    public final ImageView fromImage;

    public final RelativeLayout fromRelativeLayout;

    public final LinearLayout fromLayout;

    public final ImageView toBeImage;

    /**
     * Keyboard found under R.id.keyboard and typed as TransactionKeyboardView. No setup is done on
     * it here.
     */
    public final TransactionKeyboardView keyboard;

    public final TextView outTitle;

    public final TextView repaymentInterest;

    public final ImageView toImage;

    public final RelativeLayout toRelativeLayout;

    public final LinearLayout toLayout;

    /**
     * Not a view. This is the ScanItemBinding that bind builds over the title view, giving access
     * to the title's own children.
     */
    public final ScanItemBinding title;

    /**
     * Private, so only bind creates instances, after null-checking every argument. The from and to
     * arguments come in same-typed pairs. Exchanging any pair in the call from bind compiles but
     * binds each side to the other's views.
     */
    private AssetRepaymentBinding(RelativeLayout rootView, ImageView fromImage,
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
        // Same root object as getRoot, typed as RelativeLayout.
        return rootView;
    }

    public static AssetRepaymentBinding inflate(LayoutInflater inflater) {
        // Uses no parent and no attachment, so the caller must add the root to a hierarchy.
        return inflate(inflater, null, false);
    }

    public static AssetRepaymentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false means inflate returns the layout's own root for bind. A parent, if given,
        // only shapes the layout params.
        View root = inflater.inflate(R.layout.activity_asset_repayment, parent, false);
        // Requires a non-null parent when true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after attachment, so a failed lookup throws with the root already inside parent.
        return bind(root);
    }

    public static AssetRepaymentBinding bind(View rootView) {
        // Assigned before every findViewById. After a null result it still names the id that
        // failed.
        int id;
        // Each found view opens the next nested check. The first null skips the rest and drops to
        // the error code after the block.
        missingId: {
            // The first id checked. When it and tvRepaymentInterest are both absent, only
            // ivImgFrom is reported.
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
                                            // This id is taken from the com.bun.miitmdid R class.
                                            // The title's children are bound by ScanItemBinding.bind.
                                            id = com.bun.miitmdid.R.id.title;
                                            View title = rootView.findViewById(id);
                                            if (title != null) {
                                                // Created right after its view is found, so any
                                                // exception from ScanItemBinding.bind is raised
                                                // before the remaining TextViews are checked.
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
                                                                        // Reached only when all fifteen lookups succeeded.
                                                                        // This is where the RelativeLayout cast of the root
                                                                        // takes place.
                                                                        return new AssetRepaymentBinding((RelativeLayout) rootView, fromImage, toImage, toBeImage,
                                                                                keyboard, fromLayout, toLayout, fromRelativeLayout, toRelativeLayout, titleBinding,
                                                                                amountFrom, amountTo, assetNameFrom, assetNameTo, outTitle, repaymentInterest);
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
        // Maps the numeric id to its package:type/entry name. A missing tvAmountTo is reported by
        // a name ending in id/tvAmountTo.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries only that first missing name after the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
