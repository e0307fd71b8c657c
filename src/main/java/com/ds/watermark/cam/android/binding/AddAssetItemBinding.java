/*
 * Binds the item_add_asset_item layout and keeps its image, container and name views as final
 * fields. Callers either inflate a fresh tree or pass an existing root to bind. In both cases bind
 * resolves ivImg, rlContain and tvName in that order and returns an instance only when all three
 * exist.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

public final class AddAssetItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView image;

  public final RelativeLayout containLayout;

  public final TextView name;

  private AddAssetItemBinding(LinearLayout rootView, ImageView image,
      RelativeLayout containLayout, TextView name) {
    this.rootView = rootView;
    this.image = image;
    this.containLayout = containLayout;
    this.name = name;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AddAssetItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AddAssetItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_asset_item, parent, false);
    // The root is added after inflating so that bind gets the item root, not the parent that the
    // inflater would return when attaching. A null parent here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddAssetItemBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ivImg;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rlContain;
      RelativeLayout containLayout = rootView.findViewById(id);
      if (containLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a LinearLayout or the cast
      // fails.
      return new AddAssetItemBinding((LinearLayout) rootView, image, containLayout, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
