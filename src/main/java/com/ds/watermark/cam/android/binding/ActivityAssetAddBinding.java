/*
 * Holds typed references to the views of the activity_asset_add layout. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each required child by id in a fixed
 * order and builds the binding only once all of them are found.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;
import com.common.binding.ScanItemBinding;

public final class ActivityAssetAddBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout container;

  public final ScanItemBinding titleBar;

  private ActivityAssetAddBinding(LinearLayout rootView, LinearLayout container,
      ScanItemBinding titleBar) {
    this.rootView = rootView;
    this.container = container;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than the parent, and bind
    // needs that root. The parent here only supplies layout params, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_asset_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.llContain;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = com.bun.miitmdid.R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      ScanItemBinding titleBar = ScanItemBinding.bind(title);

      // The cast requires the layout root to be a LinearLayout; any other root type ends in a
      // ClassCastException after all lookups have passed.
      return new ActivityAssetAddBinding((LinearLayout) rootView, container, titleBar);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
