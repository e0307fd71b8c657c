/*
 * Binds the rank-detail item layout, a LinearLayout holding a detail-item container and a date
 * text, to typed fields. inflate creates the tree and bind pulls out the two children. bind throws
 * a NullPointerException naming the first missing ID when the layout lacks one.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

/**
 * A view binding for resource layout <code>item_rank_detail.xml</code>.
 */
public final class ItemRankDetailBinding implements ViewBinding{

  /**
   * The root view
   */
  private final LinearLayout rootView;

  /**
   * The LinearLayout#llDetailItemContain
   */
  public final LinearLayout detailItemLayout;

  /**
   * The TextView#tvMonthDayWeek
   */
  public final TextView monthDayWeekText;

  /**
   * Only bind calls this, with the root already cast to LinearLayout.
   */
  private ItemRankDetailBinding(LinearLayout rootView, LinearLayout detailItemLayout,
      TextView monthDayWeekText) {
    this.rootView = rootView;
    this.detailItemLayout = detailItemLayout;
    this.monthDayWeekText = monthDayWeekText;
  }

  public LinearLayout getRootView() {
    return this.rootView;
  }

  @Override
  public View getRoot() {
    return this.rootView;
  }

  public static ItemRankDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is added to container by hand only after inflation, so the object passed to bind is
   * always the layout's own root.
   */
  public static ItemRankDetailBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToRoot) {
    View root = inflater.inflate(R.layout.item_rank_detail, container, false);
    if (attachToRoot) {
      container.addView(root);
    }
    return bind(root);
  }

  public static ItemRankDetailBinding bind(View rootView) {
    int id;
    missingId:
    {
      LinearLayout detailItemLayout = rootView.findViewById(R.id.llDetailItemContain);
      if(detailItemLayout == null) {
        id = R.id.llDetailItemContain;
        break missingId;
      }
      TextView monthDayWeekText = rootView.findViewById(R.id.tvMonthDayWeek);
      if(monthDayWeekText == null) {
        id = R.id.tvMonthDayWeek;
        break missingId;
      }
      // The cast succeeds only if the root of the passed tree is a LinearLayout.
      return new ItemRankDetailBinding((LinearLayout) rootView, detailItemLayout, monthDayWeekText);
    }
    // Only a failed lookup reaches here, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
