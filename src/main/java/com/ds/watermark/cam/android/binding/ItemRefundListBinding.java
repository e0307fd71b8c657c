/*
 * Binds the refund-list item layout, a RelativeLayout with a divider view and amount and date
 * texts, to typed fields. inflate produces the tree, then bind looks up the divider, amount and
 * date in that order and throws a NullPointerException naming the first that is absent.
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
 * A view binding for resource layout <code>item_refund_list.xml</code>.
 */
public final class ItemRefundListBinding implements ViewBinding{

  /**
   * The root view
   */
  private final RelativeLayout rootView;

  /**
   * The View#line
   */
  public final View divider;

  /**
   * The TextView#tvAmount
   */
  public final TextView amountText;

  /**
   * The TextView#tvDate
   */
  public final TextView dateText;

  /**
   * Called only from bind, once the three views have been found.
   */
  private ItemRefundListBinding(RelativeLayout rootView, View divider, TextView amountText,
      TextView dateText) {
    this.rootView = rootView;
    this.divider = divider;
    this.amountText = amountText;
    this.dateText = dateText;
  }

  public RelativeLayout getRootView() {
    return this.rootView;
  }

  @Override
  public View getRoot() {
    return this.rootView;
  }

  public static ItemRefundListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRefundListBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToRoot) {
    // Inflated without attaching, so the root itself, not container, is returned and bound.
    View root = inflater.inflate(R.layout.item_refund_list, container, false);
    if (attachToRoot) {
      container.addView(root);
    }
    return bind(root);
  }

  public static ItemRefundListBinding bind(View rootView) {
    int id;
    missingId:
    {
      // The divider ID comes from an R class in another package, so the layout must declare its
      // divider with that same resource ID.
      View divider = rootView.findViewById(com.alicom.fusion.auth.R.id.line);
      if(divider == null) {
        id = com.alicom.fusion.auth.R.id.line;
        break missingId;
      }
      TextView amountText = rootView.findViewById(R.id.tvAmount);
      if(amountText == null) {
        id = R.id.tvAmount;
        break missingId;
      }
      TextView dateText = rootView.findViewById(R.id.tvDate);
      if(dateText == null) {
        id = R.id.tvDate;
        break missingId;
      }
      return new ItemRefundListBinding((RelativeLayout) rootView, divider, amountText, dateText);
    }
    // Reached only by a break, with id left at the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
