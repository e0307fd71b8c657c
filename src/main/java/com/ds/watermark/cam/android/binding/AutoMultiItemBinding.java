/*
 * Binds the item_auto_multi layout, which holds a LinearLayout container and one text view.
 * inflate builds the tree and passes its root to bind, which checks both children in order and
 * throws on the first missing one.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

public final class AutoMultiItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout itemContainer;

  public final TextView monthDayWeek;

  private AutoMultiItemBinding(LinearLayout rootView, LinearLayout itemContainer,
      TextView monthDayWeek) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.monthDayWeek = monthDayWeek;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AutoMultiItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AutoMultiItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_auto_multi, parent, false);
    // Attaching here, after inflation, keeps the returned binding's root as the item itself;
    // parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AutoMultiItemBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.llItemContain;
      // The llItemContain view must be a LinearLayout, because the generic lookup result is cast
      // to this type on assignment.
      LinearLayout itemContainer = rootView.findViewById(id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.tvMonthDayWeek;
      TextView monthDayWeek = rootView.findViewById(id);
      if (monthDayWeek == null) {
        break missingId;
      }

      return new AutoMultiItemBinding((LinearLayout) rootView, itemContainer, monthDayWeek);
    }
    // With the container present but tvMonthDayWeek absent, id holds R.id.tvMonthDayWeek at this
    // point and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
