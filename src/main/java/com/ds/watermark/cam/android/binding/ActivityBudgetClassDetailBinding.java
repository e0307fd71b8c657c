/*
 * Gives field access to the views of the activity_budget_class_detail layout. inflate creates the
 * tree and passes its root to bind, which looks up each required id in order and either returns a
 * populated instance or throws naming the first missing id. Fields are final and set once by the
 * private constructor.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;

public final class ActivityBudgetClassDetailBinding implements androidx.viewbinding.ViewBinding {
  private final RelativeLayout rootView;

  /**
   * frontFull and frontPercent are kept as plain View with no cast, so any view type under those
   * ids is accepted.
   */
  public final View frontFull;

  public final View frontPercent;

  /**
   * bind casts the view under this id to TextView, as it does for ivDayAvg, so the layout must put
   * a TextView under each of these ids.
   */
  public final TextView ivCurrAmount;

  public final TextView ivDayAvg;

  public final ImageView ivImg;

  public final LinearLayout llItemListContain;

  /**
   * A nested binding built from the view under the title id, not a view itself.
   */
  public final ScanItemBinding title;

  public final TextView tvAmount;

  public final TextView tvClassName;

  public final TextView tvPayAmount;

  public final TextView tvTotalCount;

  private ActivityBudgetClassDetailBinding(RelativeLayout rootView, View frontFull,
      View frontPercent, TextView ivCurrAmount, TextView ivDayAvg, ImageView ivImg,
      LinearLayout llItemListContain, ScanItemBinding title, TextView tvAmount, TextView tvClassName,
      TextView tvPayAmount, TextView tvTotalCount) {
    this.rootView = rootView;
    this.frontFull = frontFull;
    this.frontPercent = frontPercent;
    this.ivCurrAmount = ivCurrAmount;
    this.ivDayAvg = ivDayAvg;
    this.ivImg = ivImg;
    this.llItemListContain = llItemListContain;
    this.title = title;
    this.tvAmount = tvAmount;
    this.tvClassName = tvClassName;
    this.tvPayAmount = tvPayAmount;
    this.tvTotalCount = tvTotalCount;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityBudgetClassDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBudgetClassDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes parent supply only layout params; attaching happens below when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_budget_class_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  public static ActivityBudgetClassDetailBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and reaches the error path with id still set to
    // the id that failed.
    missingId: {
      id = R.id.frontFull;
      View frontFull = rootView.findViewById(id);
      if (frontFull == null) {
        break missingId;
      }

      id = R.id.frontPercent;
      View frontPercent = rootView.findViewById(id);
      if (frontPercent == null) {
        break missingId;
      }

      id = R.id.ivCurrAmount;
      TextView ivCurrAmount = (TextView) rootView.findViewById(id);
      if (ivCurrAmount == null) {
        break missingId;
      }

      id = R.id.ivDayAvg;
      TextView ivDayAvg = (TextView) rootView.findViewById(id);
      if (ivDayAvg == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.llItemListContain;
      LinearLayout llItemListContain = (LinearLayout) rootView.findViewById(id);
      if (llItemListContain == null) {
        break missingId;
      }

      // The title id comes from a separate generated R class, unlike the other ids here.
      id = com.bun.miitmdid.R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      ScanItemBinding binding_title = ScanItemBinding.bind(title);

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvClassName;
      TextView tvClassName = (TextView) rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tvPayAmount;
      TextView tvPayAmount = (TextView) rootView.findViewById(id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      TextView tvTotalCount = (TextView) rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root must itself be a RelativeLayout
      // for this cast to pass.
      return new ActivityBudgetClassDetailBinding((RelativeLayout) rootView, frontFull, frontPercent,
          ivCurrAmount, ivDayAvg, ivImg, llItemListContain, binding_title, tvAmount, tvClassName,
          tvPayAmount, tvTotalCount);
    }
    // For example, if tvAmount is absent, the message ends with its resource name in
    // package:id/tvAmount form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
