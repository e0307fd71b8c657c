/*
 * Binds an inflated item_class_statistics_detail_item layout, whose root is a SlidingMenu, to ten
 * named child views: an image, a LinearLayout, a RelativeLayout and seven text views. The inflate
 * overloads inflate the layout detached, add it to the parent only when asked, and pass the root
 * to bind. bind resolves the ids one after another, from ivImg to tvTag, and either builds the
 * binding through the private constructor or throws a NullPointerException naming the first id it
 * did not find. Because bind is the only caller of the constructor, each field of a returned
 * instance refers to a found view.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.ds.watermark.cam.android.ui.view.SlidingMenu;

public final class ItemClassStatisticsDetailItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout contain;

    /**
     * Found under rlDelete and typed as RelativeLayout, so the view with that id in the layout
     * must be a RelativeLayout or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout delete;

    @NonNull
    public final TextView asset;

    /**
     * The field is named className but is bound to id tvClass, so look for tvClass when editing
     * the layout.
     */
    @NonNull
    public final TextView className;

    @NonNull
    public final TextView nowAmount;

    @NonNull
    public final TextView originAmount;

    @NonNull
    public final TextView refundAmount;

    @NonNull
    public final TextView remark;

    @NonNull
    public final TextView tag;

    /**
     * Typed as SlidingMenu; getRootLayout returns it with that type, while getRoot widens it to
     * View.
     */
    @NonNull
    private final SlidingMenu root;

    /**
     * Assigned only through bind after the null check on ivImg, so it is non-null in every
     * instance.
     */
    public final ImageView image;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private ItemClassStatisticsDetailItemBinding(@NonNull SlidingMenu root, @NonNull ImageView image,
                                                 @NonNull LinearLayout contain, @NonNull RelativeLayout delete, @NonNull TextView asset,
                                                 @NonNull TextView className, @NonNull TextView nowAmount, @NonNull TextView originAmount,
                                                 @NonNull TextView refundAmount, @NonNull TextView remark, @NonNull TextView tag) {
        this.root = root;
        this.image = image;
        this.contain = contain;
        this.delete = delete;
        this.asset = asset;
        this.className = className;
        this.nowAmount = nowAmount;
        this.originAmount = originAmount;
        this.refundAmount = refundAmount;
        this.remark = remark;
        this.tag = tag;
    }

    @NonNull
    public SlidingMenu getRootLayout() {
        return root;
    }

    @NonNull
    public static ItemClassStatisticsDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClassStatisticsDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_class_statistics_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClassStatisticsDetailItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order matters for the error message only: if both tvRemark and tvTag are missing,
        // the exception names tvRemark because the break happens there.
        missingId:
        {
            id = R.id.ivImg;
            ImageView image = rootView.findViewById(R.id.ivImg);
            if (image == null) {
                break missingId;
            }

            id = R.id.llContain;
            LinearLayout contain = rootView.findViewById(R.id.llContain);
            if (contain == null) {
                break missingId;
            }

            id = R.id.rlDelete;
            RelativeLayout delete = rootView.findViewById(R.id.rlDelete);
            if (delete == null) {
                break missingId;
            }

            id = R.id.tvAsset;
            TextView asset = rootView.findViewById(R.id.tvAsset);
            if (asset == null) {
                break missingId;
            }

            id = R.id.tvClass;
            TextView className = rootView.findViewById(R.id.tvClass);
            if (className == null) {
                break missingId;
            }

            id = R.id.tvNowAmount;
            TextView nowAmount = rootView.findViewById(R.id.tvNowAmount);
            if (nowAmount == null) {
                break missingId;
            }

            id = R.id.tvOriginAmount;
            TextView originAmount = rootView.findViewById(R.id.tvOriginAmount);
            if (originAmount == null) {
                break missingId;
            }

            id = R.id.tvRefundAmount;
            TextView refundAmount = rootView.findViewById(R.id.tvRefundAmount);
            if (refundAmount == null) {
                break missingId;
            }

            id = R.id.tvRemark;
            TextView remark = rootView.findViewById(R.id.tvRemark);
            if (remark == null) {
                break missingId;
            }

            id = R.id.tvTag;
            TextView tag = rootView.findViewById(R.id.tvTag);
            if (tag == null) {
                break missingId;
            }

            // The cast to SlidingMenu requires the layout's root element to be that class; calling
            // bind on any other view fails here with ClassCastException.
            return new ItemClassStatisticsDetailItemBinding((SlidingMenu) rootView, image, contain, delete, asset, className, nowAmount, originAmount, refundAmount, remark, tag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
