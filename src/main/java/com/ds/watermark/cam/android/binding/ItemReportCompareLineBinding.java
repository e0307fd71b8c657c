/*
 * Binds the report-compare line layout, a LinearLayout with two RelativeLayout children, to typed
 * fields named first and second. inflate builds the tree and bind looks up rl1 then rl2, throwing
 * a NullPointerException that names the first one not found.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

/**
 * A view binding for resource layout <code>item_report_compare_line.xml</code>.
 */
public final class ItemReportCompareLineBinding implements ViewBinding{

  /**
   * The root view
   */
  private final LinearLayout rootView;

  /**
   * The RelativeLayout#rl1
   */
  public final RelativeLayout firstLayout;

  /**
   * The RelativeLayout#rl2
   */
  public final RelativeLayout secondLayout;

  /**
   * Only bind calls this, with both children already found.
   */
  private ItemReportCompareLineBinding(LinearLayout rootView, RelativeLayout firstLayout,
      RelativeLayout secondLayout) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }

  public LinearLayout getRootView() {
    return this.rootView;
  }

  @Override
  public View getRoot() {
    return this.rootView;
  }

  public static ItemReportCompareLineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemReportCompareLineBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToRoot) {
    // Passing false makes the inflater return this layout's root rather than container, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.item_report_compare_line, container, false);
    if (attachToRoot) {
      container.addView(root);
    }
    return bind(root);
  }

  public static ItemReportCompareLineBinding bind(View rootView) {
    int id;
    missingId:
    {
      // Both children are typed RelativeLayout, so a different view type under either ID fails the
      // assignment with a ClassCastException.
      RelativeLayout firstLayout = rootView.findViewById(R.id.rl1);
      if(firstLayout == null) {
        id = R.id.rl1;
        break missingId;
      }
      RelativeLayout secondLayout = rootView.findViewById(R.id.rl2);
      if(secondLayout == null) {
        id = R.id.rl2;
        break missingId;
      }
      return new ItemReportCompareLineBinding((LinearLayout) rootView, firstLayout, secondLayout);
    }
    // id holds rl1 if both were missing, since the first break ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
