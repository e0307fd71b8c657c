/*
 * Binds the month-report item layout, a RelativeLayout holding a top and a bottom text, to typed
 * fields. Both inflate overloads funnel into bind, which checks tvBottom first and then tvTop, and
 * throws a NullPointerException naming the first one missing.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

/**
 * A view binding for resource layout <code>item_month_report.xml</code>.
 */
public final class ItemMonthReportBinding implements ViewBinding{

  /**
   * The root view
   */
  private final RelativeLayout rootView;

  /**
   * The TextView#tvBottom
   */
  public final TextView bottomText;

  /**
   * The TextView#tvTop
   */
  public final TextView topText;

  private ItemMonthReportBinding(RelativeLayout rootView, TextView bottomText,
      TextView topText) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.topText = topText;
  }

  public RelativeLayout getRootView() {
    return this.rootView;
  }

  @Override
  public View getRoot() {
    return this.rootView;
  }

  public static ItemMonthReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMonthReportBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToRoot) {
    // The view is inflated unattached and added by hand, because inflating with attachToRoot true
    // returns the parent rather than this layout's root, which bind expects.
    View root = inflater.inflate(R.layout.item_month_report, container, false);
    if (attachToRoot) {
      container.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to RelativeLayout throws a ClassCastException if rootView is the root of another
   * layout.
   */
  public static ItemMonthReportBinding bind(View rootView) {
    int id;
    missingId:
    {
      TextView bottomText = rootView.findViewById(R.id.tvBottom);
      if(bottomText == null) {
        id = R.id.tvBottom;
        break missingId;
      }
      TextView topText = rootView.findViewById(R.id.tvTop);
      if(topText == null) {
        id = R.id.tvTop;
        break missingId;
      }
      return new ItemMonthReportBinding((RelativeLayout) rootView, bottomText, topText);
    }
    // Reached only through a break, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
