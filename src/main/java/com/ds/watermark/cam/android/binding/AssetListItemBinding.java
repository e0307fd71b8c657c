/*
 * Binds the item_asset_list layout: an arrow icon, two nested LinearLayouts, and the category and
 * total texts. Either inflate overload creates the tree and calls bind. bind checks the five
 * children in a fixed order and returns the binding only when all of them exist.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

public final class AssetListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView arrowIcon;

  public final LinearLayout containLayout;

  public final LinearLayout totalArrowLayout;

  public final TextView assetCategory;

  public final TextView total;

  private AssetListItemBinding(LinearLayout rootView, ImageView arrowIcon,
      LinearLayout containLayout, LinearLayout totalArrowLayout, TextView assetCategory,
      TextView total) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.containLayout = containLayout;
    this.totalArrowLayout = totalArrowLayout;
    this.assetCategory = assetCategory;
    this.total = total;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AssetListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AssetListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_asset_list, parent, false);
    // parent must be non-null when attachToParent is true. The root is added only after inflation
    // so that bind receives the item root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AssetListItemBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The five lookups run in the order ivArrow, llContain, llTotalArrow, tvAssetCategory,
    // tvTotal. A failure at tvAssetCategory, for instance, skips tvTotal and names
    // tvAssetCategory.
    missingId: {
      id = R.id.ivArrow;
      ImageView arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.llContain;
      // The generic result of findViewById is cast on assignment, so the llContain view must
      // really be a LinearLayout or bind throws a ClassCastException.
      LinearLayout containLayout = rootView.findViewById(id);
      if (containLayout == null) {
        break missingId;
      }

      id = R.id.llTotalArrow;
      LinearLayout totalArrowLayout = rootView.findViewById(id);
      if (totalArrowLayout == null) {
        break missingId;
      }

      id = R.id.tvAssetCategory;
      TextView assetCategory = rootView.findViewById(id);
      if (assetCategory == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // All five views are non-null here, and the root is cast to LinearLayout.
      return new AssetListItemBinding((LinearLayout) rootView, arrowIcon, containLayout,
          totalArrowLayout, assetCategory, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
