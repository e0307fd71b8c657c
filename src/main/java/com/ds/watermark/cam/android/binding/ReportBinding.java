/*
 * Holds typed references to the views of the activity_report layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind, which looks up each required child by id in a fixed order and fails on the first id it
 * cannot find. bind can also be called directly on an existing tree whose root is a
 * RelativeLayout. Every field is final and set once in the private constructor.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;

public final class ReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout llContain;

  @NonNull
  public final RelativeLayout rlBuy;

  /**
   * Wraps the child found under com.bun.miitmdid.R.id.title rather than an id from this package's
   * R class, and the wrapper is built by ScanItemBinding.bind before the remaining lookups run.
   */
  @NonNull
  public final ScanItemBinding title;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDateDuration;

  @NonNull
  public final TextView tvReportTitle;

  private ReportBinding(@NonNull RelativeLayout root, @NonNull LinearLayout llContain,
      @NonNull RelativeLayout rlBuy, @NonNull ScanItemBinding title, @NonNull TextView tvBuy,
      @NonNull TextView tvDateDuration, @NonNull TextView tvReportTitle) {
    this.root = root;
    this.llContain = llContain;
    this.rlBuy = rlBuy;
    this.title = title;
    this.tvBuy = tvBuy;
    this.tvDateDuration = tvDateDuration;
    this.tvReportTitle = tvReportTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root's layout parameters resolve against it; attaching is
    // left false here and done by hand below, so with attachToParent true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.llContain;
      LinearLayout llContain = rootView.findViewById(id);
      if (llContain == null) {
        break missingId;
      }

      id = R.id.rlBuy;
      RelativeLayout rlBuy = rootView.findViewById(id);
      if (rlBuy == null) {
        break missingId;
      }

      id = com.bun.miitmdid.R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      ScanItemBinding binding_title = ScanItemBinding.bind(title);

      id = R.id.tvBuy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvDateDuration;
      TextView tvDateDuration = rootView.findViewById(id);
      if (tvDateDuration == null) {
        break missingId;
      }

      id = R.id.tvReportTitle;
      TextView tvReportTitle = rootView.findViewById(id);
      if (tvReportTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ReportBinding((RelativeLayout) rootView, llContain, rlBuy, binding_title, tvBuy,
          tvDateDuration, tvReportTitle);
    }
    // id still holds the last id tried, so the message names the view that was absent; when
    // several are absent the earliest in lookup order is named, e.g. missing tvBuy and
    // tvReportTitle reports tvBuy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
