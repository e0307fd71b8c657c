/*
 * Holds the four child views of the fragment_range_month layout under its LinearLayout root: two
 * ImageViews, a RecyclerView and a TextView. inflate creates the tree and passes it to bind. bind
 * finds each child by id in a fixed order and throws NullPointerException naming the first id it
 * cannot find; otherwise it passes the views to the private constructor. The fields never change
 * after construction, and getRoot returns the root.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

public final class FragmentRangeMonthBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivLeft;

  public final ImageView ivRight;

  public final RecyclerView recyclerView;

  public final TextView tvCurrYear;

  /**
   * Private and called only from bind after every lookup passed its null check, so no field of an
   * instance is null.
   */
  private FragmentRangeMonthBinding(LinearLayout rootView, ImageView ivLeft, ImageView ivRight,
      RecyclerView recyclerView, TextView tvCurrYear) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.recyclerView = recyclerView;
    this.tvCurrYear = tvCurrYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRangeMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRangeMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false here so that LayoutInflater returns the inflated view; the parent only
    // supplies LayoutParams, and addView below attaches the view when asked.
    View root = inflater.inflate(R.layout.fragment_range_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRangeMonthBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this fixed order, and the first missing view decides which id the
    // exception names.
    missingId: {
      id = R.id.ivLeft;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCurrYear;
      TextView tvCurrYear = rootView.findViewById(id);
      if (tvCurrYear == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentRangeMonthBinding((LinearLayout) rootView, ivLeft, ivRight, recyclerView,
          tvCurrYear);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
