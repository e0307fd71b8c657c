/*
 * Binds the second price item layout, a RelativeLayout with name, description and three price text
 * views, to typed fields. Callers inflate it through either inflate overload or bind an existing
 * tree. bind checks the five texts in the order desc, name, price, price end, price pre, and
 * constructs the binding only if none is missing. A missing view ends the checks at once with a
 * NullPointerException carrying that view's resource name.
 */
package com.ds.watermark.cam.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solrerio.account.android.R;

/**
 * A view binding for resource layout <code>item_price2.xml</code>.
 */
public final class ItemPrice2Binding implements ViewBinding{

  /**
   * The root view
   */
  private final RelativeLayout rootView;

  /**
   * The TextView#tvDesc
   */
  public final TextView descText;

  /**
   * The TextView#tvName
   */
  public final TextView nameText;

  /**
   * The TextView#tvPrice
   */
  public final TextView priceText;

  /**
   * The TextView#tvPriceEnd
   */
  public final TextView priceEndText;

  /**
   * The TextView#tvPricePre
   */
  public final TextView pricePreText;

  /**
   * All five TextViews are non-null here because bind checks each one before calling.
   */
  private ItemPrice2Binding(RelativeLayout rootView, TextView descText, TextView nameText,
      TextView priceText, TextView priceEndText, TextView pricePreText) {
    this.rootView = rootView;
    this.descText = descText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.priceEndText = priceEndText;
    this.pricePreText = pricePreText;
  }

  public RelativeLayout getRootView() {
    return this.rootView;
  }

  @Override
  public View getRoot() {
    return this.rootView;
  }

  /**
   * Uses no parent, so the root is inflated without parent layout params and left detached.
   */
  public static ItemPrice2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPrice2Binding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToRoot) {
    // Inflating unattached keeps root pointing at this layout's RelativeLayout; attachment, if
    // wanted, happens on the next lines.
    View root = inflater.inflate(R.layout.item_price2, container, false);
    if (attachToRoot) {
      container.addView(root);
    }
    return bind(root);
  }

  public static ItemPrice2Binding bind(View rootView) {
    int id;
    // If tvDesc and tvPrice were both absent, only tvDesc would be reported, since the first break
    // skips the rest.
    missingId:
    {
      TextView descText = rootView.findViewById(R.id.tvDesc);
      if(descText == null) {
        id = R.id.tvDesc;
        break missingId;
      }
      TextView nameText = rootView.findViewById(R.id.tvName);
      if(nameText == null) {
        id = R.id.tvName;
        break missingId;
      }
      TextView priceText = rootView.findViewById(R.id.tvPrice);
      if(priceText == null) {
        id = R.id.tvPrice;
        break missingId;
      }
      TextView priceEndText = rootView.findViewById(R.id.tvPriceEnd);
      if(priceEndText == null) {
        id = R.id.tvPriceEnd;
        break missingId;
      }
      TextView pricePreText = rootView.findViewById(R.id.tvPricePre);
      if(pricePreText == null) {
        id = R.id.tvPricePre;
        break missingId;
      }
      return new ItemPrice2Binding((RelativeLayout) rootView, descText, nameText, priceText,
          priceEndText, pricePreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
