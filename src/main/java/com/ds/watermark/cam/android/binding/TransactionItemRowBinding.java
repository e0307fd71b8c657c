/*
 * Binds the item_transaction_item layout, whose root is a SlidingMenu view, to ten child views
 * found by ID: an ImageView, two LinearLayouts, a RelativeLayout and six TextViews. inflate
 * creates the layout, adds it to a parent only on request, and calls bind. bind checks each ID in
 * a fixed order and throws a NullPointerException naming the first one missing. Several fields
 * have names that differ from their layout IDs, so search by ID when editing the layout.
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

public final class TransactionItemRowBinding implements ViewBinding {
  /**
   * getRoot returns this as a SlidingMenu, so callers can use that type's methods without casting.
   */
  @NonNull
  private final SlidingMenu rootView;

  /**
   * Field names map to IDs as image to ivImg, container to llContain, tagContainer to llTagContain
   * and deleteContainer to rlDelete. The TextView fields match their IDs.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final RelativeLayout deleteContainer;

  @NonNull
  public final TextView tvAsset;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvNowAmount;

  @NonNull
  public final TextView tvOriginAmount;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRemark;

  private TransactionItemRowBinding(@NonNull SlidingMenu rootView, @NonNull ImageView image,
      @NonNull LinearLayout container, @NonNull LinearLayout tagContainer,
      @NonNull RelativeLayout deleteContainer, @NonNull TextView tvAsset,
      @NonNull TextView tvClass, @NonNull TextView tvNowAmount, @NonNull TextView tvOriginAmount,
      @NonNull TextView tvRefundAmount, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.image = image;
    this.container = container;
    this.tagContainer = tagContainer;
    this.deleteContainer = deleteContainer;
    this.tvAsset = tvAsset;
    this.tvClass = tvClass;
    this.tvNowAmount = tvNowAmount;
    this.tvOriginAmount = tvOriginAmount;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public SlidingMenu getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the SlidingMenu item; addView below
    // attaches it when requested.
    View root = inflater.inflate(R.layout.item_transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionItemRowBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    // The block runs ten lookups in field order, and the first null breaks out with id set to that
    // ID. Example: if rlDelete and tvRemark are both absent, the message names rlDelete.
    missingId: {
      id = R.id.ivImg;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.llContain;
      LinearLayout container = (LinearLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.llTagContain;
      LinearLayout tagContainer = (LinearLayout) rootView.findViewById(id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.rlDelete;
      RelativeLayout deleteContainer = (RelativeLayout) rootView.findViewById(id);
      if (deleteContainer == null) {
        break missingId;
      }

      id = R.id.tvAsset;
      TextView tvAsset = (TextView) rootView.findViewById(id);
      if (tvAsset == null) {
        break missingId;
      }

      id = R.id.tvClass;
      TextView tvClass = (TextView) rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tvNowAmount;
      TextView tvNowAmount = (TextView) rootView.findViewById(id);
      if (tvNowAmount == null) {
        break missingId;
      }

      id = R.id.tvOriginAmount;
      TextView tvOriginAmount = (TextView) rootView.findViewById(id);
      if (tvOriginAmount == null) {
        break missingId;
      }

      id = R.id.tvRefundAmount;
      TextView tvRefundAmount = (TextView) rootView.findViewById(id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = (TextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a SlidingMenu; a layout with another
      // root fails here with a ClassCastException.
      return new TransactionItemRowBinding((SlidingMenu) rootView, image, container, tagContainer,
          deleteContainer, tvAsset, tvClass, tvNowAmount, tvOriginAmount, tvRefundAmount, tvRemark);
    }
    // Only a break reaches here, and the name comes from the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
