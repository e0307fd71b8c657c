/*
 * Binds the item_transaction_item_stream layout, whose root is a SlidingMenu, to eleven child
 * views found by ID. It has the same fields as TransactionItemRowBinding, read from the same IDs,
 * plus tvHourMinute. inflate creates the layout, attaches it only on request and calls bind. bind
 * rejects the layout with a NullPointerException naming the first missing ID. It throws a
 * ClassCastException if the root or a child has a different type than its cast expects.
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

public final class TransactionItemStreamBinding implements ViewBinding {
  @NonNull
  private final SlidingMenu rootView;

  /**
   * Bound from ivImg. container, tagContainer and deleteContainer come from llContain,
   * llTagContain and rlDelete respectively.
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

  /**
   * The only field not shared with TransactionItemRowBinding; it is looked up between tvClass and
   * tvNowAmount.
   */
  @NonNull
  public final TextView tvHourMinute;

  @NonNull
  public final TextView tvNowAmount;

  @NonNull
  public final TextView tvOriginAmount;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRemark;

  private TransactionItemStreamBinding(@NonNull SlidingMenu rootView, @NonNull ImageView image,
      @NonNull LinearLayout container, @NonNull LinearLayout tagContainer,
      @NonNull RelativeLayout deleteContainer, @NonNull TextView tvAsset,
      @NonNull TextView tvClass, @NonNull TextView tvHourMinute, @NonNull TextView tvNowAmount,
      @NonNull TextView tvOriginAmount, @NonNull TextView tvRefundAmount,
      @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.image = image;
    this.container = container;
    this.tagContainer = tagContainer;
    this.deleteContainer = deleteContainer;
    this.tvAsset = tvAsset;
    this.tvClass = tvClass;
    this.tvHourMinute = tvHourMinute;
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
  public static TransactionItemStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller is responsible for adding getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionItemStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params here; attaching happens in addView
    // below.
    View root = inflater.inflate(R.layout.item_transaction_item_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionItemStreamBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in field order and each sets id first. A failure at tvHourMinute, for example,
    // leaves id at R.id.tvHourMinute and skips the four lookups after it.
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

      id = R.id.tvHourMinute;
      TextView tvHourMinute = (TextView) rootView.findViewById(id);
      if (tvHourMinute == null) {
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

      // Reached only when all eleven lookups succeeded; the root must be a SlidingMenu for the
      // cast to pass.
      return new TransactionItemStreamBinding((SlidingMenu) rootView, image, container, tagContainer,
          deleteContainer, tvAsset, tvClass, tvHourMinute, tvNowAmount, tvOriginAmount,
          tvRefundAmount, tvRemark);
    }
    // Turns the failing int ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
