/*
 * Wraps the views of the item_statistics_trend layout, which has a RelativeLayout root. inflate
 * builds the layout, attaches it if asked, and calls bind. bind finds a plain View and four
 * TextViews by ID and stores them in public final fields. The first ID that bind cannot find is
 * named in a NullPointerException, so no binding is built with a missing view.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

public final class StatisticsTrendItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvPay;

  private StatisticsTrendItemBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull TextView tvBalance, @NonNull TextView tvIncome, @NonNull TextView tvMonthDay,
      @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.line = line;
    this.tvBalance = tvBalance;
    this.tvIncome = tvIncome;
    this.tvMonthDay = tvMonthDay;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsTrendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-generated layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsTrendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_statistics_trend, parent, false);
    if (attachToParent) {
      // Assumes parent is non-null whenever attachToParent is true; a null parent here fails with
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsTrendItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // This ID comes from a different R class than the other IDs in this method, so the layout
      // must use the ID defined there for this view.
      id = com.alicom.fusion.auth.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = (TextView) rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = (TextView) rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvMonthDay;
      TextView tvMonthDay = (TextView) rootView.findViewById(id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = (TextView) rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      return new StatisticsTrendItemBinding((RelativeLayout) rootView, line, tvBalance, tvIncome,
          tvMonthDay, tvPay);
    }
    // Reached only through a break. getResourceName turns the int ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
