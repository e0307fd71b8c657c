/*
 * Binds item_transaction_search_item, a LinearLayout row with one image and seven text views. The
 * inflate overloads build the row, and bind resolves each child in alphabetical order of their
 * IDs, from ivImg to tvTag, stopping at the first one not found. The found views go to the
 * constructor in that same order, and it assigns them to the public fields by position.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrerio.account.android.R;

public final class TransactionSearchItemBinding2 implements androidx.viewbinding.ViewBinding {
    private final LinearLayout rootView;
    public final ImageView image;
    public final TextView asset;
    /**
     * Bound from tvClass. The field name differs from the ID, so look for tvClass in the layout,
     * not classLabel.
     */
    public final TextView classLabel;
    public final TextView nowAmount;
    public final TextView originAmount;
    public final TextView refundAmount;
    public final TextView remark;
    public final TextView tag;

    /**
     * Seven TextView parameters in a row. Their order must match the lookups in bind, since a swap
     * would put, for example, the refund text into originAmount without any compile error.
     */
    private TransactionSearchItemBinding2(LinearLayout linearLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        this.rootView = linearLayout;
        this.image = imageView;
        this.asset = textView;
        this.classLabel = textView2;
        this.nowAmount = textView3;
        this.originAmount = textView4;
        this.refundAmount = textView5;
        this.remark = textView6;
        this.tag = textView7;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static TransactionSearchItemBinding2 inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing the parent while keeping attachToRoot false lets the inflater build layout params
     * from it. The separate addView runs only on request, and a null viewGroup with true would
     * throw.
     */
    public static TransactionSearchItemBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_transaction_search_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static TransactionSearchItemBinding2 bind(View view) {
        // missingId moves forward before each lookup, so the exception reports the first absent
        // child. For example, a row missing both tvNowAmount and tvTag reports tvNowAmount.
        int missingId = R.id.ivImg;
        ImageView imageView = (ImageView) view.findViewById(R.id.ivImg);
        if (imageView != null) {
            missingId = R.id.tvAsset;
            TextView textView = (TextView) view.findViewById(R.id.tvAsset);
            if (textView != null) {
                missingId = R.id.tvClass;
                TextView textView2 = (TextView) view.findViewById(R.id.tvClass);
                if (textView2 != null) {
                    missingId = R.id.tvNowAmount;
                    TextView textView3 = (TextView) view.findViewById(R.id.tvNowAmount);
                    if (textView3 != null) {
                        missingId = R.id.tvOriginAmount;
                        TextView textView4 = (TextView) view.findViewById(R.id.tvOriginAmount);
                        if (textView4 != null) {
                            missingId = R.id.tvRefundAmount;
                            TextView textView5 = (TextView) view.findViewById(R.id.tvRefundAmount);
                            if (textView5 != null) {
                                missingId = R.id.tvRemark;
                                TextView textView6 = (TextView) view.findViewById(R.id.tvRemark);
                                if (textView6 != null) {
                                    missingId = R.id.tvTag;
                                    TextView textView7 = (TextView) view.findViewById(R.id.tvTag);
                                    if (textView7 != null) {
                                        // All eight children are present at this point; the root
                                        // cast is the last check.
                                        return new TransactionSearchItemBinding2((LinearLayout) view, imageView, textView, textView2, textView3, textView4, textView5, textView6, textView7);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
