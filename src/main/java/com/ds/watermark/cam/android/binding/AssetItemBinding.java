/*
 * Binds the item_asset_list_item layout to its image, amount text and name text. Inflation and
 * binding are split, so a tree inflated anywhere can be bound. bind looks up ivImg, tvAmount and
 * tvName in turn and reports the first missing one by resource name.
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

public final class AssetItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView image;

  public final TextView amount;

  public final TextView name;

  /**
   * Private, so instances come only from bind, which has checked that every argument is non-null.
   */
  private AssetItemBinding(LinearLayout rootView, ImageView image, TextView amount, TextView name) {
    this.rootView = rootView;
    this.image = image;
    this.amount = amount;
    this.name = name;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AssetItemBinding inflate(LayoutInflater inflater) {
    // For standalone use: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static AssetItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_asset_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AssetItemBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ivImg;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new AssetItemBinding((LinearLayout) rootView, image, amount, name);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, for
    // example naming tvAmount when only ivImg was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
