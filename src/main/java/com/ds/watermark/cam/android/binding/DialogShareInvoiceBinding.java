/*
 * Binds the invoice sharing dialog layout, giving typed access to the shared image, the bottom
 * container and three share option rows. inflate creates the tree from dialog_share_invoice and
 * passes the root to bind, which checks five ids in order. bind returns from inside the labelled
 * block once the last check passes, so only a break reaches the exception.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

/**发票分享的弹窗*/
public final class DialogShareInvoiceBinding implements ViewBinding {

    /**根视图*/
    private final RelativeLayout rootView;

    /**分享到微信*/
    public final RelativeLayout shareWxLayout;

    /**
     * Bound from rlShareWxFriend, the last view that bind looks up.
     */
    public final RelativeLayout shareWxFriendLayout;

    /**分享到相册*/
    public final RelativeLayout shareAlbumLayout;

    /**分享的图片*/
    public final ImageView imageView;

    /**底部的布局容器*/
    public final LinearLayout bottomLayout;

    /**
     * Returns the RelativeLayout root that bind set.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The parameter order matches the lookup order in bind rather than the field order.
     */
    private DialogShareInvoiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView, @NonNull LinearLayout bottomLayout, @NonNull RelativeLayout shareAlbumLayout, @NonNull RelativeLayout shareWxLayout, @NonNull RelativeLayout shareWxFriendLayout) {
        this.rootView = rootView;
        this.shareWxLayout = shareWxLayout;
        this.shareWxFriendLayout = shareWxFriendLayout;
        this.shareAlbumLayout = shareAlbumLayout;
        this.imageView = imageView;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Detached inflation with no parent.
     */
    public static DialogShareInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return DialogShareInvoiceBinding.inflate(inflater, null, false);
    }

    /**
     * Inflating with false keeps the inflater from attaching. The root is added to the parent only
     * when attachToParent is true, which requires parent to be non-null.
     */
    public static DialogShareInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_share_invoice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogShareInvoiceBinding.bind(root);
    }

    /**
     * The id variable tracks the current lookup, so the exception names the first view that was
     * not found. For example, if ivImg and llBottom are present but rlShareAlbum is missing, the
     * rlShareWx and rlShareWxFriend lookups are skipped.
     */
    public static DialogShareInvoiceBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivImg;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.rlShareAlbum;
            RelativeLayout shareAlbumLayout = rootView.findViewById(id);
            if (shareAlbumLayout == null) {
                break missingId;
            }

            id = R.id.rlShareWx;
            RelativeLayout shareWxLayout = rootView.findViewById(id);
            if (shareWxLayout == null) {
                break missingId;
            }

            id = R.id.rlShareWxFriend;
            RelativeLayout shareWxFriendLayout = rootView.findViewById(id);
            if (shareWxFriendLayout == null) {
                break missingId;
            }

            // Every check above breaks on null, so this line runs only when all five views were
            // found. The root cast needs a RelativeLayout.
            return new DialogShareInvoiceBinding((RelativeLayout) rootView, imageView, bottomLayout, shareAlbumLayout, shareWxLayout, shareWxFriendLayout);
        }
        // The resource name of the failing id goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
