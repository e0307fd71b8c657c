/*
 * Binds the report-list item layout, a RelativeLayout with a divider view and title and content
 * texts, to typed fields. inflate passes the inflated tree to bind, which looks up the divider,
 * content and title in turn and throws a NullPointerException naming the first that is missing.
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
 * A view binding for resource layout <code>item_report_list.xml</code>.
 */
public final class ItemReportListBinding implements ViewBinding{

  /**
   * The root view
   */
  private final RelativeLayout rootView;

  /**
   * The View#line
   */
  public final View divider;

  /**
   * The TextView#tvContent
   */
  public final TextView contentText;

  /**
   * The TextView#tvTitle
   */
  public final TextView titleText;

  /**
   * Invoked only from bind, after all three lookups succeed.
   */
  private ItemReportListBinding(RelativeLayout rootView, View divider, TextView contentText,
      TextView titleText) {
    this.rootView = rootView;
    this.divider = divider;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  public RelativeLayout getRootView() {
    return this.rootView;
  }

  @Override
  public View getRoot() {
    return this.rootView;
  }

  public static ItemReportListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * container must be non-null when attachToRoot is true; the one-argument overload passes null
   * with false so it needs none.
   */
  public static ItemReportListBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToRoot) {
    View root = inflater.inflate(R.layout.item_report_list, container, false);
    if (attachToRoot) {
      container.addView(root);
    }
    return bind(root);
  }

  public static ItemReportListBinding bind(View rootView) {
    int id;
    missingId:
    {
      // As in the refund-list binding, the divider ID is taken from an R class in another package.
      View divider = rootView.findViewById(com.alicom.fusion.auth.R.id.line);
      if(divider == null) {
        id = com.alicom.fusion.auth.R.id.line;
        break missingId;
      }
      TextView contentText = rootView.findViewById(R.id.tvContent);
      if(contentText == null) {
        id = R.id.tvContent;
        break missingId;
      }
      TextView titleText = rootView.findViewById(R.id.tvTitle);
      if(titleText == null) {
        id = R.id.tvTitle;
        break missingId;
      }
      return new ItemReportListBinding((RelativeLayout) rootView, divider, contentText, titleText);
    }
    // Only reached on failure; the resource name replaces the raw integer ID in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
