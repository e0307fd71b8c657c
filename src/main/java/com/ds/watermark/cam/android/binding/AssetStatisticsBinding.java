/*
 * Wraps an inflated statistics layout and exposes its required child views as final fields. Both
 * inflate overloads build the tree and then pass it to bind, which finds each child by id and
 * returns a binding only if all of them exist.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;

public final class AssetStatisticsBinding implements ViewBinding {
  public final FrameLayout contain;

  public final RelativeLayout rlRank;

  public final RelativeLayout rlTrend;

  public final RelativeLayout rlYearMonth;

  public final ScanItemBinding title;

  public final TextView tvRank;

  public final TextView tvTrend;

  public final TextView tvYearMonth;

  private final LinearLayout rootView;

  private AssetStatisticsBinding(LinearLayout rootView, FrameLayout contain,
      RelativeLayout rlRank, RelativeLayout rlTrend, RelativeLayout rlYearMonth,
      ScanItemBinding title, TextView tvRank, TextView tvTrend, TextView tvYearMonth) {
    this.rootView = rootView;
    this.contain = contain;
    this.rlRank = rlRank;
    this.rlTrend = rlTrend;
    this.rlYearMonth = rlYearMonth;
    this.title = title;
    this.tvRank = tvRank;
    this.tvTrend = tvTrend;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AssetStatisticsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AssetStatisticsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // This inflates with attachToRoot false and then adds the view by hand, so bind gets the
    // inflated root itself rather than the parent. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_asset_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AssetStatisticsBinding bind(View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit. Each step stores its id before
    // searching, so a break leaves id naming the first view not found.
    missingId: {
      id = R.id.contain;
      FrameLayout contain = rootView.findViewById(id);
      if (contain == null) {
        break missingId;
      }

      id = R.id.rlRank;
      RelativeLayout rlRank = rootView.findViewById(id);
      if (rlRank == null) {
        break missingId;
      }

      id = R.id.rlTrend;
      RelativeLayout rlTrend = rootView.findViewById(id);
      if (rlTrend == null) {
        break missingId;
      }

      id = R.id.rlYearMonth;
      RelativeLayout rlYearMonth = rootView.findViewById(id);
      if (rlYearMonth == null) {
        break missingId;
      }

      // This one id is taken from a different R class. The view found is passed to
      // ScanItemBinding.bind, which gives the included layout its own nested binding.
      id = com.bun.miitmdid.R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      ScanItemBinding binding_title = ScanItemBinding.bind(title);

      id = R.id.tvRank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvTrend;
      TextView tvTrend = rootView.findViewById(id);
      if (tvTrend == null) {
        break missingId;
      }

      id = R.id.tvYearMonth;
      TextView tvYearMonth = rootView.findViewById(id);
      if (tvYearMonth == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new AssetStatisticsBinding((LinearLayout) rootView, contain, rlRank, rlTrend,
          rlYearMonth, binding_title, tvRank, tvTrend, tvYearMonth);
    }
    // Example: if rlTrend is absent, id still holds R.id.rlTrend, and the message ends with that
    // id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
