/*
 * Binds the refund detail layout, whose top element is a LinearLayout, to typed fields for its ten
 * required children, one of which is a nested binding for the title block. inflate creates the
 * tree from the layout, attaches it to a parent only when asked, and passes the root to bind. bind
 * finds each child by id and builds the binding only when none is missing.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;

@SuppressWarnings("CanBeFinal")
public final class ActivityRefundDetailBinding implements ViewBinding {
  /**
   * bind casts the incoming view to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteRefund;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llOriginTransaction;

  /**
   * Built by bind from the child carrying the title id, which comes from another library's R class
   * rather than the app's.
   */
  @NonNull
  public final ScanItemBinding title;

  @NonNull
  public final TextView tvAccountBookName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvRemark;

  private ActivityRefundDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeleteRefund, @NonNull ImageView ivEdit,
      @NonNull LinearLayout llOriginTransaction, @NonNull ScanItemBinding title,
      @NonNull TextView tvAccountBookName, @NonNull TextView tvAmount,
      @NonNull TextView tvAssetName, @NonNull TextView tvDate, @NonNull TextView tvMode,
      @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.ivDeleteRefund = ivDeleteRefund;
    this.ivEdit = ivEdit;
    this.llOriginTransaction = llOriginTransaction;
    this.title = title;
    this.tvAccountBookName = tvAccountBookName;
    this.tvAmount = tvAmount;
    this.tvAssetName = tvAssetName;
    this.tvDate = tvDate;
    this.tvMode = tvMode;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root. The parent only supplies layout params until the
    // root is added below.
    View root = inflater.inflate(R.layout.activity_refund_detail, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.ivDeleteRefund;
      ImageView ivDeleteRefund = rootView.findViewById(id);
      if (ivDeleteRefund == null) {
        // Leaving the labeled block keeps id at the id just tried and skips the constructor call
        // below.
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.llOriginTransaction;
      LinearLayout llOriginTransaction = rootView.findViewById(id);
      if (llOriginTransaction == null) {
        break missingId;
      }

      id = com.bun.miitmdid.R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Created immediately after the title view is found, before the six TextView lookups that
      // follow.
      ScanItemBinding binding_title = ScanItemBinding.bind(title);

      id = R.id.tvAccountBookName;
      TextView tvAccountBookName = rootView.findViewById(id);
      if (tvAccountBookName == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAssetName;
      TextView tvAssetName = rootView.findViewById(id);
      if (tvAssetName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMode;
      TextView tvMode = rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only when all ten checks have passed. The LinearLayout cast still fails if the
      // root is another type.
      return new ActivityRefundDetailBinding((LinearLayout) rootView, ivDeleteRefund, ivEdit,
          llOriginTransaction, binding_title, tvAccountBookName, tvAmount, tvAssetName, tvDate,
          tvMode, tvRemark);
    }
    // Example: with tvDate absent, id is left at R.id.tvDate, and getResourceName produces its
    // full name, ending in id/tvDate, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
