/*
 * Binds the remark item layout, a RelativeLayout with a single remark text, to a typed field.
 * inflate passes the inflated tree to bind, which fails with a NullPointerException if the text is
 * missing.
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
 * A view binding for resource layout <code>item_remark.xml</code>.
 */
public final class ItemRemarkBinding implements ViewBinding{

  /**
   * The root view
   */
  private final RelativeLayout rootView;

  /**
   * The TextView#tvRemark
   */
  public final TextView remarkText;

  private ItemRemarkBinding(RelativeLayout rootView, TextView remarkText) {
    this.rootView = rootView;
    this.remarkText = remarkText;
  }

  public RelativeLayout getRootView() {
    return this.rootView;
  }

  @Override
  public View getRoot() {
    return this.rootView;
  }

  public static ItemRemarkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRemarkBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToRoot) {
    // Inflating unattached keeps root as this layout's own RelativeLayout, which bind casts.
    View root = inflater.inflate(R.layout.item_remark, container, false);
    if (attachToRoot) {
      container.addView(root);
    }
    return bind(root);
  }

  public static ItemRemarkBinding bind(View rootView) {
    // With only one view to find, the check is done inline and needs no labeled block or saved ID.
    TextView remarkText = rootView.findViewById(R.id.tvRemark);
    if(remarkText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvRemark);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws a ClassCastException if rootView is not a RelativeLayout.
    return new ItemRemarkBinding((RelativeLayout) rootView, remarkText);
  }
}
