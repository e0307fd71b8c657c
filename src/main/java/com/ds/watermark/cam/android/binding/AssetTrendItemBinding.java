/*
 * Binds the item_asset_trend layout, a RelativeLayout holding a divider and four texts for the
 * balance, day, negative and positive values. inflate builds the tree and delegates to bind. bind
 * checks the five children in order and returns a binding only when every one is present;
 * otherwise it throws with the name of the first missing ID.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

public final class AssetTrendItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * A plain View found by an ID from the com.alicom.fusion.auth R class, not from the app's own R.
   */
  public final View divider;

  public final TextView balance;

  public final TextView day;

  public final TextView negative;

  public final TextView positive;

  private AssetTrendItemBinding(RelativeLayout rootView, View divider, TextView balance, TextView day,
      TextView negative, TextView positive) {
    this.rootView = rootView;
    this.divider = divider;
    this.balance = balance;
    this.day = day;
    this.negative = negative;
    this.positive = positive;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AssetTrendItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AssetTrendItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets it supply layout parameters without adding the view
    // yet.
    View root = inflater.inflate(R.layout.item_asset_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AssetTrendItemBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The divider is looked up first, so when it is missing none of the text views are searched
    // and the error names the line ID.
    missingId: {
      id = com.alicom.fusion.auth.R.id.line;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView negative = rootView.findViewById(id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView positive = rootView.findViewById(id);
      if (positive == null) {
        break missingId;
      }

      // Built only after all five checks pass; the root must be a RelativeLayout.
      return new AssetTrendItemBinding((RelativeLayout) rootView, divider, balance, day, negative,
          positive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
