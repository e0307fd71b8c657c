/*
 * Binds the item_add_asset layout, exposing its RecyclerView and its category title text. Both the
 * inflate path and direct calls end in bind, which checks the two children in order and fails on
 * the first one that is absent.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

public final class AddAssetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final TextView categoryName;

  private AddAssetBinding(LinearLayout rootView, RecyclerView recyclerView, TextView categoryName) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.categoryName = categoryName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AddAssetBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's layout parameters from the layout
    // file.
    return inflate(inflater, null, false);
  }

  public static AddAssetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_add_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddAssetBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      return new AddAssetBinding((LinearLayout) rootView, recyclerView, categoryName);
    }
    // This line is reached only through a break, with id naming the view that was not found, for
    // example R.id.tvCategoryName when the RecyclerView exists but the title does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
