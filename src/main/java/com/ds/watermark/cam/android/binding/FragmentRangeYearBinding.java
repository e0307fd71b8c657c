/*
 * Holds the three child views of the fragment_range_year layout under its LinearLayout root: two
 * ImageViews and a RecyclerView. inflate creates the tree and passes it to bind. bind looks up
 * each child by id and throws NullPointerException naming the first one missing; otherwise it
 * builds the immutable instance, and getRoot returns the root.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

public final class FragmentRangeYearBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivLeft;

  public final ImageView ivRight;

  public final RecyclerView recyclerView;

  private FragmentRangeYearBinding(LinearLayout rootView, ImageView ivLeft, ImageView ivRight,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRangeYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRangeYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false so that the inflated view, not the parent, comes back for bind; attaching
    // happens by hand afterwards when requested.
    View root = inflater.inflate(R.layout.fragment_range_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRangeYearBinding bind(@NonNull View rootView) {
    int id;
    // These ids are the same R.id constants that the month layout's binding uses. Each lookup
    // stays inside this root's subtree, so the two trees never match each other's views.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentRangeYearBinding((LinearLayout) rootView, ivLeft, ivRight, recyclerView);
    }
    // Reached only through a break; id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
