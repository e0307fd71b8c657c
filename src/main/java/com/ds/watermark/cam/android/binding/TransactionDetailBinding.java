/*
 * Wraps the transaction-detail layout so callers get typed, non-null references to its views
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or hands an already inflated tree straight to bind. bind
 * looks up each required view in a fixed order and wraps the title view with ScanItemBinding. It
 * builds the holder only when every lookup succeeds, and the first missing ID aborts with an
 * exception that names it. Every reference is final and set once in the private constructor.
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

/**
 * Holds the root plus sixteen child references. Implementing ViewBinding lets generic code call
 * getRoot to reach the top of the tree without knowing this class.
 */
public final class TransactionDetailBinding implements ViewBinding {
    /**
     * Private, so the top-level view is exposed only through getRoot, which returns it typed as
     * LinearLayout.
     */
    private final LinearLayout root;
    public final ImageView ivBtnDelete;
    public final ImageView ivClassImg;
    public final ImageView ivEdit;
    public final ImageView ivRefund;
    public final RelativeLayout rlRefund;
    /**
     * This is not a view but a nested binding built from the view with the title ID, so the
     * title's own children are reached through this object.
     */
    public final ScanItemBinding title;
    public final TextView tvAccountBookName;
    public final TextView tvAssetName;
    public final TextView tvClassName;
    public final TextView tvDate;
    public final TextView tvIsCalc;
    public final TextView tvMode;
    public final TextView tvNowAmount;
    public final TextView tvOriginAmount;
    public final TextView tvRefundAmount;
    public final TextView tvRemark;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null and of the declared type.
     */
    private TransactionDetailBinding(LinearLayout root, ImageView ivBtnDelete, ImageView ivClassImg, ImageView ivEdit,
            ImageView ivRefund, RelativeLayout rlRefund, ScanItemBinding title, TextView tvAccountBookName,
            TextView tvAssetName, TextView tvClassName, TextView tvDate, TextView tvIsCalc, TextView tvMode,
            TextView tvNowAmount, TextView tvOriginAmount, TextView tvRefundAmount, TextView tvRemark) {
        this.root = root;
        this.ivBtnDelete = ivBtnDelete;
        this.ivClassImg = ivClassImg;
        this.ivEdit = ivEdit;
        this.ivRefund = ivRefund;
        this.rlRefund = rlRefund;
        this.title = title;
        this.tvAccountBookName = tvAccountBookName;
        this.tvAssetName = tvAssetName;
        this.tvClassName = tvClassName;
        this.tvDate = tvDate;
        this.tvIsCalc = tvIsCalc;
        this.tvMode = tvMode;
        this.tvNowAmount = tvNowAmount;
        this.tvOriginAmount = tvOriginAmount;
        this.tvRefundAmount = tvRefundAmount;
        this.tvRemark = tvRemark;
    }

    /**
     * The return type is narrowed from View to LinearLayout, so callers can use LinearLayout
     * methods on the root without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Convenience form with no parent and no attachment. With a null parent the inflater has no
     * container to build layout parameters from, so the root's XML layout attributes are not
     * applied at this point.
     */
    public static TransactionDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without letting the inflater attach, then attaches by hand. Passing parent still
     * lets the inflater derive layout parameters from it. If attachToParent is true, parent must
     * be non-null, otherwise parent.addView throws a NullPointerException.
     */
    public static TransactionDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_transaction_detail, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so if bind then throws, the unbound view is
            // already inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a view inflated elsewhere. rootView must be the layout's LinearLayout root, because
     * the cast in the success path throws ClassCastException otherwise.
     */
    public static TransactionDetailBinding bind(View rootView) {
        // id always holds the ID currently being looked up. When a check fails, control falls
        // through the nesting to the throw, and the message names exactly the first missing view.
        // Example: if ivBtnDelete and ivClassImg are found but ivEdit is not, id equals
        // R.id.ivEdit at the throw.
        int id = R.id.ivBtnDelete;
        // findViewById searches rootView and its descendants. If a view with this ID exists but is
        // not an ImageView, the cast throws ClassCastException instead of the missing-view
        // exception.
        ImageView ivBtnDelete = (ImageView) rootView.findViewById(R.id.ivBtnDelete);
        if (ivBtnDelete != null) {
            id = R.id.ivClassImg;
            ImageView ivClassImg = (ImageView) rootView.findViewById(R.id.ivClassImg);
            if (ivClassImg != null) {
                id = R.id.ivEdit;
                ImageView ivEdit = (ImageView) rootView.findViewById(R.id.ivEdit);
                if (ivEdit != null) {
                    id = R.id.ivRefund;
                    ImageView ivRefund = (ImageView) rootView.findViewById(R.id.ivRefund);
                    if (ivRefund != null) {
                        id = R.id.rlRefund;
                        RelativeLayout rlRefund = (RelativeLayout) rootView.findViewById(R.id.rlRefund);
                        if (rlRefund != null) {
                            // The title ID is taken from com.bun.miitmdid's resource class rather
                            // than the one imported for the other IDs. The view found is kept
                            // untyped until ScanItemBinding.bind wraps it.
                            id = com.bun.miitmdid.R.id.title;
                            View title = rootView.findViewById(com.bun.miitmdid.R.id.title);
                            if (title != null) {
                                // The title is bound before the remaining text views are checked.
                                // Any exception thrown by ScanItemBinding.bind therefore surfaces
                                // even when later views are also missing.
                                ScanItemBinding titleBinding = ScanItemBinding.bind(title);
                                id = R.id.tvAccountBookName;
                                TextView tvAccountBookName = (TextView) rootView.findViewById(R.id.tvAccountBookName);
                                if (tvAccountBookName != null) {
                                    id = R.id.tvAssetName;
                                    TextView tvAssetName = (TextView) rootView.findViewById(R.id.tvAssetName);
                                    if (tvAssetName != null) {
                                        id = R.id.tvClassName;
                                        TextView tvClassName = (TextView) rootView.findViewById(R.id.tvClassName);
                                        if (tvClassName != null) {
                                            id = R.id.tvDate;
                                            TextView tvDate = (TextView) rootView.findViewById(R.id.tvDate);
                                            if (tvDate != null) {
                                                id = R.id.tvIsCalc;
                                                TextView tvIsCalc = (TextView) rootView.findViewById(R.id.tvIsCalc);
                                                if (tvIsCalc != null) {
                                                    id = R.id.tvMode;
                                                    TextView tvMode = (TextView) rootView.findViewById(R.id.tvMode);
                                                    if (tvMode != null) {
                                                        id = R.id.tvNowAmount;
                                                        TextView tvNowAmount = (TextView) rootView.findViewById(R.id.tvNowAmount);
                                                        if (tvNowAmount != null) {
                                                            id = R.id.tvOriginAmount;
                                                            TextView tvOriginAmount = (TextView) rootView.findViewById(R.id.tvOriginAmount);
                                                            if (tvOriginAmount != null) {
                                                                id = R.id.tvRefundAmount;
                                                                TextView tvRefundAmount = (TextView) rootView.findViewById(R.id.tvRefundAmount);
                                                                if (tvRefundAmount != null) {
                                                                    id = R.id.tvRemark;
                                                                    TextView tvRemark = (TextView) rootView.findViewById(R.id.tvRemark);
                                                                    if (tvRemark != null) {
                                                                        // Reached only when all sixteen lookups succeeded.
                                                                        // The cast of rootView to LinearLayout is the last
                                                                        // check.
                                                                        return new TransactionDetailBinding((LinearLayout) rootView, ivBtnDelete, ivClassImg, ivEdit, ivRefund, rlRefund, titleBinding, tvAccountBookName, tvAssetName, tvClassName, tvDate, tvIsCalc, tvMode, tvNowAmount, tvOriginAmount, tvRefundAmount, tvRemark);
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
        // Every failed check ends here. getResourceName turns the numeric id into its
        // package:type/entry form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
