/*
 * Binds the item_asset_select layout, a RelativeLayout holding an image, a divider, and amount and
 * name texts. inflate creates the tree and hands its root to bind, which resolves the four
 * children in order and throws on the first missing one.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

public final class AssetSelectItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView image;

  /**
   * Declared as a plain View, so any widget carrying that ID satisfies the lookup.
   */
  public final View divider;

  public final TextView amount;

  public final TextView assetName;

  private AssetSelectItemBinding(RelativeLayout rootView, ImageView image, View divider,
      TextView amount, TextView assetName) {
    this.rootView = rootView;
    this.image = image;
    this.divider = divider;
    this.amount = amount;
    this.assetName = assetName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AssetSelectItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AssetSelectItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_asset_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AssetSelectItemBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ivImg;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // This ID comes from the com.alicom.fusion.auth R class rather than the app's own R, so the
      // divider in the layout must carry that same numeric resource ID.
      id = com.alicom.fusion.auth.R.id.line;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.tvAssetName;
      TextView assetName = rootView.findViewById(id);
      if (assetName == null) {
        break missingId;
      }

      return new AssetSelectItemBinding((RelativeLayout) rootView, image, divider, amount,
          assetName);
    }
    // For example, if the divider is absent, id is still the line ID and the message names it;
    // tvAmount and tvAssetName are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
