/*
 * Collects typed references to the refund entry screen's views, including an EditText, a custom
 * SimpleKeyboardView and a nested binding for the title block. inflate builds the tree from the
 * refund layout, attaches it to a parent only on request, and gives the root to bind. bind looks
 * up 16 required children by id in field order and builds the title's nested binding as soon as
 * that child is found. It then either constructs the binding or throws naming the first id that
 * was absent.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;
import com.ds.watermark.cam.android.ui.view.keyboard.SimpleKeyboardView;

@SuppressWarnings("CanBeFinal")
public final class ActivityRefundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivClassImg;

  /**
   * Declared as the custom SimpleKeyboardView, so the child with this id must be that class for
   * the typed assignment in bind to succeed.
   */
  @NonNull
  public final SimpleKeyboardView keyboard;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final RelativeLayout rlAsset;

  @NonNull
  public final RelativeLayout rlOrigin;

  /**
   * Nested binding rather than a view, created in bind from the child with the title id.
   */
  @NonNull
  public final ScanItemBinding title;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvOriginAmount;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundAsset;

  @NonNull
  public final TextView tvRefundDate;

  @NonNull
  public final TextView tvRemark;

  private ActivityRefundBinding(@NonNull RelativeLayout rootView, @NonNull EditText etRemark,
      @NonNull ImageView ivCamera, @NonNull ImageView ivClassImg,
      @NonNull SimpleKeyboardView keyboard, @NonNull LinearLayout llRefund,
      @NonNull RelativeLayout rlAsset, @NonNull RelativeLayout rlOrigin,
      @NonNull ScanItemBinding title, @NonNull TextView tvAssetName, @NonNull TextView tvClassName,
      @NonNull TextView tvOriginAmount, @NonNull TextView tvRefund,
      @NonNull TextView tvRefundAmount, @NonNull TextView tvRefundAsset,
      @NonNull TextView tvRefundDate, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.ivCamera = ivCamera;
    this.ivClassImg = ivClassImg;
    this.keyboard = keyboard;
    this.llRefund = llRefund;
    this.rlAsset = rlAsset;
    this.rlOrigin = rlOrigin;
    this.title = title;
    this.tvAssetName = tvAssetName;
    this.tvClassName = tvClassName;
    this.tvOriginAmount = tvOriginAmount;
    this.tvRefund = tvRefund;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundAsset = tvRefundAsset;
    this.tvRefundDate = tvRefundDate;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate hands back the new root, not the parent. Adding to the
    // parent happens separately below.
    View root = inflater.inflate(R.layout.activity_refund, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.etRemark;
      // findViewById returns the first view with this id among the root and its descendants, cast
      // to EditText at this assignment.
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivClassImg;
      ImageView ivClassImg = rootView.findViewById(id);
      if (ivClassImg == null) {
        break missingId;
      }

      id = R.id.keyboard;
      SimpleKeyboardView keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.llRefund;
      LinearLayout llRefund = rootView.findViewById(id);
      if (llRefund == null) {
        break missingId;
      }

      id = R.id.rlAsset;
      RelativeLayout rlAsset = rootView.findViewById(id);
      if (rlAsset == null) {
        break missingId;
      }

      id = R.id.rlOrigin;
      RelativeLayout rlOrigin = rootView.findViewById(id);
      if (rlOrigin == null) {
        break missingId;
      }

      // The title id is read from another library's R class, so the layout must give its title
      // element that same id.
      id = com.bun.miitmdid.R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs before the rest of the lookups. An exception from this call ends bind without the
      // missing-view message.
      ScanItemBinding binding_title = ScanItemBinding.bind(title);

      id = R.id.tvAssetName;
      TextView tvAssetName = rootView.findViewById(id);
      if (tvAssetName == null) {
        break missingId;
      }

      id = R.id.tvClassName;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tvOriginAmount;
      TextView tvOriginAmount = rootView.findViewById(id);
      if (tvOriginAmount == null) {
        break missingId;
      }

      id = R.id.tvRefund;
      TextView tvRefund = rootView.findViewById(id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tvRefundAmount;
      TextView tvRefundAmount = rootView.findViewById(id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tvRefundAsset;
      TextView tvRefundAsset = rootView.findViewById(id);
      if (tvRefundAsset == null) {
        break missingId;
      }

      id = R.id.tvRefundDate;
      TextView tvRefundDate = rootView.findViewById(id);
      if (tvRefundDate == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all 16 lookups, so a wrong root type
      // fails even when every child exists.
      return new ActivityRefundBinding((RelativeLayout) rootView, etRemark, ivCamera, ivClassImg,
          keyboard, llRefund, rlAsset, rlOrigin, binding_title, tvAssetName, tvClassName,
          tvOriginAmount, tvRefund, tvRefundAmount, tvRefundAsset, tvRefundDate, tvRemark);
    }
    // Example: if tvRefundAmount is missing, the 12 earlier lookups succeed and id stays at
    // R.id.tvRefundAmount. The message then ends with a name ending in id/tvRefundAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
