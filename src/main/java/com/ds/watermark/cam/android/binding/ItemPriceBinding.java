/*
 * Binds the price item layout, a RelativeLayout with a limit image, a container layout and name,
 * original-price and price texts, to typed fields. inflate builds the view tree and passes it to
 * bind, which resolves each child by ID and returns a binding holding all of them. If any child is
 * absent, bind stops at the first one in lookup order and throws a NullPointerException with its
 * resource name.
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

/**
 * A view binding for resource layout <code>item_price.xml</code>.
 */
public final class ItemPriceBinding implements ViewBinding{

  /**
   * The root view
   */
  private final RelativeLayout rootView;

  /**
   * The ImageView#ivLimit
   */
  public final ImageView limitImage;

  /**
   * The LinearLayout#llContain
   */
  public final LinearLayout containLayout;

  /**
   * The TextView#tvName
   */
  public final TextView nameText;

  /**
   * The TextView#tvOriginPrice
   */
  public final TextView originPriceText;

  /**
   * The TextView#tvPrice
   */
  public final TextView priceText;

  /**
   * Reached only from bind, once all five children are known to be non-null.
   */
  private ItemPriceBinding(RelativeLayout rootView, ImageView limitImage,
      LinearLayout containLayout, TextView nameText, TextView originPriceText, TextView priceText) {
    this.rootView = rootView;
    this.limitImage = limitImage;
    this.containLayout = containLayout;
    this.nameText = nameText;
    this.originPriceText = originPriceText;
    this.priceText = priceText;
  }

  public RelativeLayout getRootView() {
    return this.rootView;
  }

  @Override
  public View getRoot() {
    return this.rootView;
  }

  public static ItemPriceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPriceBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToRoot) {
    // false here means the inflater returns the layout's own root, which bind needs; with true it
    // would return container.
    View root = inflater.inflate(R.layout.item_price, container, false);
    if (attachToRoot) {
      container.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's RelativeLayout root, otherwise the final cast fails.
   */
  public static ItemPriceBinding bind(View rootView) {
    int id;
    missingId:
    {
      ImageView limitImage = rootView.findViewById(R.id.ivLimit);
      if(limitImage == null) {
        id = R.id.ivLimit;
        break missingId;
      }
      // containLayout is typed as LinearLayout, so a view of another type with this ID would make
      // the assignment fail with a ClassCastException.
      LinearLayout containLayout = rootView.findViewById(R.id.llContain);
      if(containLayout == null) {
        id = R.id.llContain;
        break missingId;
      }
      TextView nameText = rootView.findViewById(R.id.tvName);
      if(nameText == null) {
        id = R.id.tvName;
        break missingId;
      }
      TextView originPriceText = rootView.findViewById(R.id.tvOriginPrice);
      if(originPriceText == null) {
        id = R.id.tvOriginPrice;
        break missingId;
      }
      TextView priceText = rootView.findViewById(R.id.tvPrice);
      if(priceText == null) {
        id = R.id.tvPrice;
        break missingId;
      }
      return new ItemPriceBinding((RelativeLayout) rootView, limitImage, containLayout, nameText,
          originPriceText, priceText);
    }
    // The break leaves id set to the failing lookup, for example R.id.tvName when no name text
    // exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
