/*
 * Binds the range-select item layout, a RelativeLayout with a container, a selection marker view
 * and a text, to typed fields. Both inflate overloads end in bind, which looks up rlContain,
 * select and tvTxt in turn and fails with a NullPointerException on the first one missing.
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
 * A view binding for resource layout <code>item_range_select.xml</code>.
 */
public final class ItemRangeSelectBinding implements ViewBinding{

  /**
   * The root view
   */
  private final RelativeLayout rootView;

  /**
   * The RelativeLayout#rlContain
   */
  public final RelativeLayout containLayout;

  /**
   * The View#select
   */
  public final View selectView;

  /**
   * The TextView#tvTxt
   */
  public final TextView text;

  /**
   * Fields are set once here and never change, so one binding stays tied to one inflated view
   * tree.
   */
  private ItemRangeSelectBinding(RelativeLayout rootView, RelativeLayout containLayout,
      View selectView, TextView text) {
    this.rootView = rootView;
    this.containLayout = containLayout;
    this.selectView = selectView;
    this.text = text;
  }

  public RelativeLayout getRootView() {
    return this.rootView;
  }

  @Override
  public View getRoot() {
    return this.rootView;
  }

  public static ItemRangeSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot needs a non-null container, which receives the new view after inflation.
   */
  public static ItemRangeSelectBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToRoot) {
    View root = inflater.inflate(R.layout.item_range_select, container, false);
    if (attachToRoot) {
      container.addView(root);
    }
    return bind(root);
  }

  public static ItemRangeSelectBinding bind(View rootView) {
    int id;
    missingId:
    {
      RelativeLayout containLayout = rootView.findViewById(R.id.rlContain);
      if(containLayout == null) {
        id = R.id.rlContain;
        break missingId;
      }
      // Kept as a plain View so the select marker may be any view type.
      View selectView = rootView.findViewById(R.id.select);
      if(selectView == null) {
        id = R.id.select;
        break missingId;
      }
      TextView text = rootView.findViewById(R.id.tvTxt);
      if(text == null) {
        id = R.id.tvTxt;
        break missingId;
      }
      return new ItemRangeSelectBinding((RelativeLayout) rootView, containLayout, selectView, text);
    }
    // getResourceName turns the saved ID into text, so the error names the view rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
